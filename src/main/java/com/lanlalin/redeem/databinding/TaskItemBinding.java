/*
 * Binds one task row from a TaskItemViewModel: the name, title, description and progress texts and
 * bar, a status background, and four included reward cells. setItem registers the view model and
 * marks it dirty. Property changes on the view model and its ObservableFields arrive through
 * onFieldChange and set bits in mDirtyFlags. executeBindings takes a snapshot of the bits, reads
 * only the values they cover, writes them to the views, passes each reward and the view model to
 * the included cells, and then binds those cells in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cascade to the four included bindings.
 */
package com.lanlalin.redeem.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.center.entity.TaskInfo;
import com.lanlalin.center.entity.TaskReward;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.R;
import com.lanlalin.redeem.binding.adapter.RedeemBindingAdapterKt;
import com.lanlalin.redeem.view.task.TaskItemViewModel;

public class TaskItemBinding extends TaskRewardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots. Slot 0, the root, includes four copies of the reward layout, which
        // land in slots 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] taskRewardIds = {"redeem_layout_reward_task_item", "redeem_layout_reward_task_item", "redeem_layout_reward_task_item", "redeem_layout_reward_task_item"};
        int[] taskRewardRes = {R.layout.redeem_layout_reward_task_item, R.layout.redeem_layout_reward_task_item, R.layout.redeem_layout_reward_task_item, R.layout.redeem_layout_reward_task_item};
        sIncludes.setIncludes(0, taskRewardIds, new int[]{6, 7, 8, 9}, taskRewardRes);
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 10, which becomes the last view handed to the base
        // class.
        sViewsWithIds.put(R.id.v_place_, 10);

    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final TaskRewardItemBinding mboundView9;
    @NonNull
    private final TextView titleView;

    /**
     * invalidateAll in the constructor replaces this with 0x100.
     */
    private long mDirtyFlags = -1L;

    public TaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots: 0, 2 and 3 are routed to the reward-item handlers, 1 to the
        // view model, and 4 to 6 to the ObservableFields that executeBindings registers.
        super(bindingComponent, root, 7,
                (TaskRewardItemBinding) bindings[6], (TaskRewardItemBinding) bindings[7], (TaskRewardItemBinding) bindings[8],
                (ProgressBar) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4], (View) bindings[10]);
        setContainedBinding(this.rewardItem0);
        setContainedBinding(this.rewardItem1);
        setContainedBinding(this.rewardItem2);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // The fourth included cell is held here rather than in the base class; it receives the
        // reward at index 3.
        this.mboundView9 = (TaskRewardItemBinding) bindings[9];
        setContainedBinding(this.mboundView9);

        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);

        this.progressBar.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        this.statusView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask executeBindings checks, so the next pass recomputes
            // everything.
            this.mDirtyFlags = 0x100L;
        }
        // The included cells are invalidated too, so their own first pass also covers all of their
        // values.
        this.rewardItem0.invalidateAll();
        this.rewardItem1.invalidateAll();
        this.rewardItem2.invalidateAll();
        this.mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any included cell counts as pending for the row, since executeBindings
        // binds them all together.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rewardItem0.hasPendingBindings()) {
            return true;
        }
        if (this.rewardItem1.hasPendingBindings()) {
            return true;
        }
        if (this.rewardItem2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onRewardItemOneChanged(TaskRewardItemBinding rewardItemOneChanged, int rewardItemOneChangedId) {
        if (rewardItemOneChangedId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * ID_ALL sets 0x2, which reruns every view-model block. ID_HEAR sets 0x80, which only reruns
     * the item block (0x182) that reads rewards, click state and the status background.
     */
    private boolean onTaskItemViewModelChanged(TaskItemViewModel taskItemViewModelChanged, int taskItemViewModelChangedId) {
        if (taskItemViewModelChangedId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (taskItemViewModelChangedId == BindingIds.ID_HEAR) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included cell gets the same owner, so its lifecycle-aware values follow the row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.rewardItem0.setLifecycleOwner(lifecycleOwner);
        this.rewardItem1.setLifecycleOwner(lifecycleOwner);
        this.rewardItem2.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onRewardItemTwoChanged(TaskRewardItemBinding rewardItemTwoChanged, int rewardItemTwoChangedId) {
        if (rewardItemTwoChangedId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onRewardItemThreeChanged(TaskRewardItemBinding rewardItemThreeChanged, int rewardItemThreeChangedId) {
        if (rewardItemThreeChangedId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(ObservableField<Integer> progressChanged, int progressChangedId) {
        if (progressChangedId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * executeBindings registers the description field in slot 5, so a description change lands
     * here and sets 0x20, which the description block (0x122) checks.
     */
    private boolean onTitleTextChanged(ObservableField<String> titleTextChanged, int titleTextChangedId) {
        if (titleTextChangedId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the title field, so a title change sets 0x40, which the title block (0x142)
     * checks.
     */
    private boolean onDescriptionChanged(ObservableField<String> descriptionChanged, int descriptionChangedId) {
        if (descriptionChangedId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRewardItemOneChanged((TaskRewardItemBinding) object, fieldId);
            case 1:
                return onTaskItemViewModelChanged((TaskItemViewModel) object, fieldId);
            case 2:
                return onRewardItemTwoChanged((TaskRewardItemBinding) object, fieldId);
            case 3:
                return onRewardItemThreeChanged((TaskRewardItemBinding) object, fieldId);
            case 4:
                return onProgressChanged((ObservableField<Integer>) object, fieldId);
            case 5:
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean bindBoolean = false;
        int progressGetData = 0;
        Drawable statusBackground = null;
        ReplyCommand<Object> clickCommand = null;
        TaskInfo taskModel = null;
        // Taking a snapshot and clearing under the lock lets changes made during this pass
        // schedule a new one instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String descriptionGetData = null;
        String nameValue = null;
        TaskItemViewModel viewModel = this.taskViewModel;
        TaskReward rewardItem1Reward = null;
        TaskReward rewardItem0Reward = null;
        TaskReward rewardItem2Reward = null;
        long taskRewardId = 0L;
        String titleTextGetData = null;
        TaskReward rewardItem3Reward = null;
        ObservableField<Integer> progress = null;
        ObservableField<String> titleText = null;
        ObservableField<String> description = null;
        // 0x1f2 gathers every bit whose block reads the view model; bit 0x1 and the bits 0x4 and
        // 0x8 set by the reward-item handlers are not part of it.
        if ((dirtyFlags & 0x1f2L) != 0) {

            // 0x102 covers a new view model or invalidation: the name and click command are read
            // only then, not on property changes.
            if ((dirtyFlags & 0x102L) != 0) {

                if (viewModel != null) {
                    // 名称
                    nameValue = viewModel.getNameText();
                    // 点击事件
                    clickCommand = viewModel.getClickCommand();
                }
            }

            // 0x182 adds the HEAR bit, so a HEAR change rereads the item and everything derived
            // from it.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read taskViewModel.item
                    taskModel = viewModel.getItem();
                }


                // With no item, all four rewards stay null, canClick stays false and the id stays
                // 0, so each reward cell is bound empty.
                if (taskModel != null) {
                    // read taskModel.getRewardOrNull(0)
                    rewardItem0Reward = taskModel.getRewardOrNull(0);
                    // read taskModel.getRewardOrNull(1)
                    rewardItem1Reward = taskModel.getRewardOrNull(1);
                    // read taskModel.canClick()
                    bindBoolean = taskModel.canClick();
                    // read taskModel.getRewardOrNull(2)
                    rewardItem2Reward = taskModel.getRewardOrNull(2);
                    // read taskModel.getTaskRewardId()
                    taskRewardId = taskModel.getTaskRewardId();
                    // read taskModel.getRewardOrNull(3)
                    rewardItem3Reward = taskModel.getRewardOrNull(3);
                }


                if (viewModel != null) {
                    // This is still called when the item is null, so the view model picks the
                    // background for that case.
                    statusBackground = viewModel.getStatusBackground(taskModel);
                }
            }

            if ((dirtyFlags & 0x112L) != 0) {

                if (viewModel != null) {
                    // read TaskItemViewModel.progress
                    progress = viewModel.getProgress();
                }

                // Slot 4 is registered again on every pass with whatever field is read now, so a
                // new view model moves the listener to its own progress field.
                updateRegistration(4, progress);

                // read TaskItemViewModel.progress.get()
                progressGetData = ViewDataBinding.safeUnbox(progress != null ? progress.get() : null);
            }

            if ((dirtyFlags & 0x122L) != 0) {

                if (viewModel != null) {
                    // read TaskItemViewModel.description
                    description = viewModel.getDescription();
                }

                updateRegistration(5, description);


                if (description != null) {
                    // read TaskItemViewModel.description.get()
                    descriptionGetData = description.get();
                }
            }

            if ((dirtyFlags & 0x142L) != 0) {

                if (viewModel != null) {
                    // read TaskItemViewModel.titleText
                    titleText = viewModel.getTitleText();
                }

                updateRegistration(6, titleText);


                if (titleText != null) {
                    // read TaskItemViewModel.titleText.get()
                    titleTextGetData = titleText.get();
                }
            }
        }

        // Rewards 0 to 3 go to the included cells in slots 6 to 9 in that order; example: index 2
        // goes to rewardItem2.
        if ((dirtyFlags & 0x182L) != 0) {

            this.rewardItem0.setReward(rewardItem0Reward);
            this.rewardItem1.setReward(rewardItem1Reward);
            this.rewardItem2.setReward(rewardItem2Reward);
            this.mboundView9.setReward(rewardItem3Reward);
            // The title view receives the task reward id and the canClick result together; both
            // are 0 and false when there is no item.
            RedeemBindingAdapterKt.setTouch(this.titleView, taskRewardId, bindBoolean);
            ViewBindingAdapter.setBackground(this.statusView, statusBackground);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Each included cell gets the row's view model and can use it when it binds its
            // reward.
            this.rewardItem0.setTaskModel(viewModel);
            this.rewardItem1.setTaskModel(viewModel);
            this.rewardItem2.setTaskModel(viewModel);
            this.mboundView9.setTaskModel(viewModel);
            ViewBindingAdapters.clickCommand(this.titleView, clickCommand, false, 0);

            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleTextGetData);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.progressBar.setProgress(progressGetData);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            TextViewBindingAdapter.setText(this.descText, descriptionGetData);
        }
        // The included cells are bound last so that they apply the rewards and model set just
        // above in this same pass.
        executeBindingsOn(rewardItem0);
        executeBindingsOn(rewardItem1);
        executeBindingsOn(rewardItem2);
        executeBindingsOn(mboundView9);
    }

    public void setItem(@Nullable TaskItemViewModel item) {
        // Slot 1 ties view model property changes to onTaskItemViewModelChanged.
        updateRegistration(1, item);
        this.taskViewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.ID_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (BindingIds.ID_VIEW_MODEL == variableId) {
            setItem((TaskItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
