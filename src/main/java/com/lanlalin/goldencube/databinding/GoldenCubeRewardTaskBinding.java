/*
 * Binds a golden-cube task view model to a constraint layout that holds a progress bar, three text
 * views, two plain views and four included reward-item layouts. Observable changes reach
 * onFieldChange, which sets bits in dirtyFlags; setItem and invalidateAll also set bits and
 * request a rebind. executeBindings snapshots and clears those bits under a lock, re-reads only
 * the view-model values whose bits are set, and writes them to the views. It then hands one
 * TaskReward and the view model to each included binding and runs their bindings as well.
 */
package com.lanlalin.goldencube.databinding;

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
import com.lanlalin.goldencube.BR;
import com.lanlalin.goldencube.R;
import com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel;
import com.lanlalin.redeem.binding.adapter.RedeemBindingAdapterKt;

/**
 * Holds one row of the golden-cube task list; the four included item bindings and most views are
 * stored as fields of GoldenCubeListBinding.
 */
public class GoldenCubeRewardTaskBinding extends GoldenCubeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        // Eleven binding slots: slot 0 is the root, and slots 6 to 9 are filled by inflating the
        // same reward-item layout four times.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        String[] includeNames = new String[]{"golden_cube_layout_reward_task_item", "golden_cube_layout_reward_task_item",
                "golden_cube_layout_reward_task_item",
                "golden_cube_layout_reward_task_item"};
        // The three include arrays are matched by position, so entry k of each describes the same
        // include.
        int[] includeIndexes = new int[]{6, 7, 8, 9};
        int[] includeLayoutIds = new int[]{R.layout.golden_cube_layout_reward_task_item,
                R.layout.golden_cube_layout_reward_task_item,
                R.layout.golden_cube_layout_reward_task_item,
                R.layout.golden_cube_layout_reward_task_item};
        includedLayouts.setIncludes(0, includeNames, includeIndexes, includeLayoutIds);
        sparseIntArray = new SparseIntArray();
        // This view has no binding tag, so it is found by its id and placed in slot 10.
        sparseIntArray.put(R.id.v_place_, 10);
    }

    @Nullable
    private final TaskRewardItemBinding rewardTaskItemBinding;
    @NonNull
    private final TextView pointsTextView;
    @NonNull
    private final ConstraintLayout rootLayout;
    // Bit flags marking which parts of the layout need to be rebound
    private long dirtyFlags = -1L;

    public GoldenCubeRewardTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-entry array by tag and id, which
        // the private constructor then splits into fields.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sparseIntArray));
    }

    private GoldenCubeRewardTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, that onFieldChange dispatches on. Slots
        // 6, 7 and 8 become header, footer and taskList; 2 is the progress bar, 3 the title text,
        // 1 the count text, 4 the divider and 10 the placeholder view.
        super(bindingComponent, root, 7,
                (TaskRewardItemBinding) bindings[6], (TaskRewardItemBinding) bindings[7],
                (TaskRewardItemBinding) bindings[8], (ProgressBar) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1], (View) bindings[4],
                (View) bindings[10]);
        // Marks each included binding as contained by this one, as is also done for slot 9 further
        // down.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        setContainedBinding(this.taskList);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags only served mapBindings, so they are cleared once each view has been found.
        this.rootLayout.setTag(null);
        this.rewardTaskItemBinding = (TaskRewardItemBinding) bindings[9];
        setContainedBinding(this.rewardTaskItemBinding);
        this.pointsTextView = (TextView) bindings[5];
        this.pointsTextView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.taskList.hasPendingBindings()) {
            return true;
        }
        return this.rewardTaskItemBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 256 is part of every mask in executeBindings, so it
            // alone triggers all update blocks.
            this.dirtyFlags = 256L;
        }
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.taskList.invalidateAll();
        this.rewardTaskItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.taskList.setLifecycleOwner(lifecycleOwner);
        this.rewardTaskItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.viewModel == variableId) {
            setItem((GoldenCubeTaskItemViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTaskItem1((TaskRewardItemBinding) object, fieldId);
            case 1:
                return onChangeViewModel((GoldenCubeTaskItemViewModel) object, fieldId);
            case 2:
                return onChangeTaskItem2((TaskRewardItemBinding) object, fieldId);
            case 3:
                return onChangeTaskItem3((TaskRewardItemBinding) object, fieldId);
            case 4:
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTaskItem1(TaskRewardItemBinding binding, int fieldId) {
        // Only a whole-object change (BR.all) marks this item dirty; any other property id is
        // ignored and returns false.
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(GoldenCubeTaskItemViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == BR.dialogViewModel) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaskItem2(TaskRewardItemBinding binding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaskItem3(TaskRewardItemBinding binding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(ObservableField<Integer> progress, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> description, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable GoldenCubeTaskItemViewModel item) {
        // Registers the new view model in slot 1, replacing any earlier listener, so its property
        // changes reach onChangeViewModel.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            // Bit 2 lies in every update mask, so a new item refreshes all views.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and resets them in one locked step, so a change flagged during
            // binding triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GoldenCubeTaskItemViewModel item = this.item;
        boolean CanTurn = false;
        long TaskReward_Id = 0L;
        int progressIntValue = 0;

        String itemName = null;
        String progressTextGet = null;
        String descriptionGet = null;
        int pointsTextViewColor = 0;

        TaskReward headerObjectTaskReward = null;
        TaskReward footerObjectTaskReward = null;
        TaskReward taskListTaskReward = null;
        TaskReward rewardTaskItemTaskReward = null;

        ReplyCommand<Object> clickCommand = null;
        ObservableField<Integer> progress = null;
        ObservableField<String> progressText = null;
        ObservableField<String> description = null;
        Drawable taskIcon = null;

        // 498 is the union 2|16|32|64|128|256. With none of these bits set, no view-model value is
        // read; for example, bit 1 alone skips straight to the child bindings.
        if ((dirtyFlags & 498) != 0) {
            if ((dirtyFlags & 258) != 0) {
                if (item != null) {
                    itemName = item.getItemName();
                    clickCommand = item.getClickCommand();
                }
            }
            // 386 = 2|128|256. This block covers everything derived from the TaskInfo returned by
            // the item.
            if ((dirtyFlags & 386) != 0) {
                TaskInfo taskInfo = null;
                Integer taskProgress = null;
                if (item != null) {
                    taskInfo = item.getItem();
                }
                if (item != null) {
                    taskProgress = item.getTaskProgress(taskInfo);
                    taskIcon = item.getTaskIcon(taskInfo);
                }
                if (taskInfo != null) {
                    // Reward indexes 0 to 3 go, in order, to header, footer, taskList and the
                    // slot-9 item binding. With no TaskInfo, all four stay null, the reward id
                    // stays 0 and CanTurn stays false.
                    headerObjectTaskReward = taskInfo.getRewardOrNull(0);
                    footerObjectTaskReward = taskInfo.getRewardOrNull(1);
                    CanTurn = taskInfo.canClick();
                    taskListTaskReward = taskInfo.getRewardOrNull(2);
                    TaskReward_Id = taskInfo.getTaskRewardId();
                    rewardTaskItemTaskReward = taskInfo.getRewardOrNull(3);
                }
                // safeUnbox turns a null Integer into 0. With no item, the colour written later is
                // 0, which as an ARGB value is fully transparent.
                pointsTextViewColor = safeUnbox(taskProgress);
            }
            if ((dirtyFlags & 274) != 0) {
                if (item != null) {
                    progress = item.getProgress();
                }
                // Re-registers slot 4 on whichever ObservableField is current, or on null when
                // there is no item. For example, a progress change sets bit 16, and only the 274
                // blocks run again.
                updateRegistration(4, progress);
                // A missing field or a null value both give progress 0.
                progressIntValue = safeUnbox(progress != null ? progress.get() : null);
            }
            if ((dirtyFlags & 290) != 0) {
                if (item != null) {
                    progressText = item.getProgressText();
                }
                // Slot 5 tracks the progress-text field; its value is written to titleText below.
                updateRegistration(5, progressText);
                if (progressText != null) {
                    progressTextGet = progressText.get();
                }
            }
            if ((dirtyFlags & 322) != 0) {
                if (item != null) {
                    description = item.getActionText();
                }
                // Slot 6 tracks the action-text field; its value becomes the text of
                // pointsTextView below.
                updateRegistration(6, description);
                if (description != null) {
                    descriptionGet = description.get();
                }
            }
        }


        // Writes are kept separate from the reads above so that each view is touched only when its
        // mask matches. Every block still runs when the item is null and clears the view.
        if ((dirtyFlags & 386) != 0) {
            this.header.setTaskReward(headerObjectTaskReward);
            this.footer.setTaskReward(footerObjectTaskReward);
            this.taskList.setTaskReward(taskListTaskReward);
            this.rewardTaskItemBinding.setTaskReward(rewardTaskItemTaskReward);
            this.pointsTextView.setTextColor(pointsTextViewColor);
            // Passes the reward id and the click flag read from the same TaskInfo to the redeem
            // adapter for pointsTextView.
            RedeemBindingAdapterKt.setTouch(this.pointsTextView, TaskReward_Id, CanTurn);
            ViewBindingAdapter.setBackground(this.divider, taskIcon);
        }
        if ((dirtyFlags & 258) != 0) {
            this.header.setViewModel(item);
            this.footer.setViewModel(item);
            this.taskList.setViewModel(item);
            this.rewardTaskItemBinding.setViewModel(item);
            // Binds the item's click command to pointsTextView. The extra arguments false and 0
            // are passed as they stand.
            ViewBindingAdapters.clickCommand(this.pointsTextView, clickCommand, false, 0);
            TextViewBindingAdapter.setText(this.countText, itemName);
        }
        if ((dirtyFlags & 322) != 0) {
            TextViewBindingAdapter.setText(this.pointsTextView, descriptionGet);
        }
        if ((dirtyFlags & 274) != 0) {
            this.progressBar.setProgress(progressIntValue);
        }
        if ((dirtyFlags & 290) != 0) {
            TextViewBindingAdapter.setText(this.titleText, progressTextGet);
        }
        // The values were pushed into the included bindings above, and their own bindings run here
        // in the same pass rather than waiting for a later frame.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.taskList);
        ViewDataBinding.executeBindingsOn(this.rewardTaskItemBinding);
    }
}
