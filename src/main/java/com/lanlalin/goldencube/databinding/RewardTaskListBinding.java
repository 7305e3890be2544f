/*
 * Binds a task-list row layout to a GoldenCubeTaskItemViewModel. It maps the root, a placeholder
 * view, the action text, progress bar, loading and empty texts, the divider and four included
 * reward-item layouts, then pushes view-model values into them. Setters and change listeners only
 * set bits in a shared dirty mask and request a rebind. executeBindings later takes and clears
 * that mask under the lock, reads only the value groups whose bits are set, writes the matching
 * views and then runs the included bindings. The constructor ends with invalidateAll, so the first
 * pass fills every view.
 */
package com.lanlalin.goldencube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.goldencube.BindingVariables;
import com.lanlalin.goldencube.R;
import com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel;

/**
 * The fields firstItem, secondItem, thirdItem, progressBar, loadingText, emptyText, topDivider and
 * item live in LoadMoreBinding and are filled through the super constructor below.
 */
public class RewardTaskListBinding extends LoadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the binding slot count passed to mapBindings. setIncludes on root slot 0
        // declares four includes of the same reward-item layout, landing in slots 7 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"golden_cube_layout_reward_task_item", "golden_cube_layout_reward_task_item", "golden_cube_layout_reward_task_item", "golden_cube_layout_reward_task_item"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.golden_cube_layout_reward_task_item,
                R.layout.golden_cube_layout_reward_task_item, R.layout.golden_cube_layout_reward_task_item,
                R.layout.golden_cube_layout_reward_task_item});
        sViewsWithIds = new SparseIntArray();
        // The view with id v_place_ is given slot 11, which becomes the last argument of the super
        // constructor.
        sViewsWithIds.put(R.id.v_place_, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * This is the fourth include (slot 10). It is kept here because the super constructor takes
     * only three includes, and it receives reward index 3.
     */
    @Nullable
    private final com.lanlalin.goldencube.databinding.TaskRewardItemBinding includeTaskItemThree;
    @NonNull
    private final android.view.View viewPlaceholder;
    @NonNull
    private final android.widget.TextView tvTaskAction;
    // one bit per observed field (0x1 - 0x80); 0x100 requests a full rebind
    private long mDirtyFlags = -1L;

    public RewardTaskListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a 12-entry array indexed by
        // the slot numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RewardTaskListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids (0 to 6) that updateRegistration and
        // onFieldChange use. The remaining arguments are picked by slot: includes 7, 8 and 9,
        // progress bar 3, loading text 4, empty text 2, divider 5 and placeholder 11.
        super(bindingComponent, root, 7
            , (com.lanlalin.goldencube.databinding.TaskRewardItemBinding) bindings[7]
            , (com.lanlalin.goldencube.databinding.TaskRewardItemBinding) bindings[8]
            , (com.lanlalin.goldencube.databinding.TaskRewardItemBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Each included binding is registered as a child of this binding, so the parent can drive
        // its rebinds and lifecycle.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view once it is bound.
        this.layoutRoot.setTag(null);
        this.includeTaskItemThree = (com.lanlalin.goldencube.databinding.TaskRewardItemBinding) bindings[10];
        setContainedBinding(this.includeTaskItemThree);
        this.viewPlaceholder = (android.view.View) bindings[1];
        this.viewPlaceholder.setTag(null);
        this.tvTaskAction = (android.widget.TextView) bindings[6];
        this.tvTaskAction.setTag(null);
        this.progressBar.setTag(null);
        this.loadingText.setTag(null);
        this.emptyText.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass refreshes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x100 appears in every group mask tested
                // in executeBindings. For example, 0x100 & 0x182 is non-zero, so any other bits
                // would be redundant.
                mDirtyFlags = 0x100L;
        }
        // Each include keeps its own dirty state, so it must be invalidated separately for a
        // complete refresh.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        includeTaskItemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own mask is checked first. After that, any include with pending work
            // also makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (includeTaskItemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((GoldenCubeTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoldenCubeTaskItemViewModel ViewModel) {
        // Moves the observer under local id 1 to the new view model, which onFieldChange routes to
        // onChangeViewModel. A null argument just drops the old registration.
        updateRegistration(1, ViewModel);
        this.item = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every group mask, so swapping the view model rereads all values
            // derived from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        includeTaskItemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local registration id to its handler: 0, 2 and 3 are reward includes, 1 is the
        // view model, 4 is progress, 5 is textLabel and 6 is subtitle. A true result means the
        // change needs a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardItemOne((com.lanlalin.goldencube.databinding.TaskRewardItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel) object, fieldId);
            case 2 :
                return onChangeRewardItemTwo((com.lanlalin.goldencube.databinding.TaskRewardItemBinding) object, fieldId);
            case 3 :
                return onChangeRewardItemThree((com.lanlalin.goldencube.databinding.TaskRewardItemBinding) object, fieldId);
            case 4 :
                return onChangeProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTextLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardItemOne(com.lanlalin.goldencube.databinding.TaskRewardItemBinding RewardItemOne, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2 and refreshes every group. A dialogViewModel notification
        // sets only 0x80, which appears only in mask 0x182, so only the item-derived values are
        // reread: rewards, the text color, the touch state and the divider background.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.dialogViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardItemTwo(com.lanlalin.goldencube.databinding.TaskRewardItemBinding RewardItemTwo, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardItemThree(com.lanlalin.goldencube.databinding.TaskRewardItemBinding RewardItemThree, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableField<java.lang.Integer> Progress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextLabel(androidx.databinding.ObservableField<java.lang.String> TextLabel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        long itemTaskRewardId = 0L;
        android.graphics.drawable.Drawable placeholderIcon = null;
        android.graphics.drawable.Drawable taskIcon = null;
        com.lanlalin.center.entity.TaskInfo item = null;
        java.lang.Integer progressProgress = null;
        int viewModelGetTaskProgressInt0Zero = 0;
        android.graphics.drawable.Drawable taskIconViewModelGetTaskIconItem = null;
        com.lanlalin.center.entity.TaskReward taskRewardItem1OrNull = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String progressGet = null;
        int progressInt1 = 0;
        java.lang.String subtitleGet = null;
        com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel viewModel = this.item;
        com.lanlalin.common.command.ReplyCommand<Object> clickCommandViewModel = null;
        boolean itemCanClick = false;
        com.lanlalin.center.entity.TaskReward taskRewardItem3OrNull = null;
        com.lanlalin.center.entity.TaskReward taskRewardItem0OrNull = null;
        com.lanlalin.center.entity.TaskReward taskRewardItem2OrNull = null;

        // This group covers a view-model swap or a full rebind. With a null view model the name,
        // click command and placeholder icon stay null and are written as null.
        if ((dirtyFlags & 0x102L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemName
                    itemName = viewModel.getItemName();
                    // read viewModel.clickCommand
                    clickCommandViewModel = viewModel.getClickCommand();
                    // read viewModel.placeholderIcon
                    placeholderIcon = viewModel.getPlaceholderIcon();
                }
        }
        // With a null view model, item stays null. The rewards then stay null, canClick stays
        // false and taskRewardId stays 0, so the action view is configured from those defaults.
        if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItem()
                    item = viewModel.getItem();
                }
                if (viewModel != null) {
                    // read viewModel.getTaskProgress(item)
                    progressProgress = viewModel.getTaskProgress(item);
                    // read viewModel.getTaskIcon(item)
                    taskIconViewModelGetTaskIconItem = viewModel.getTaskIcon(item);
                }


                if (item != null) {
                    // read item.getRewardOrNull(0)
                    taskRewardItem0OrNull = item.getRewardOrNull(0);
                    // read item.getRewardOrNull(1)
                    taskRewardItem1OrNull = item.getRewardOrNull(1);
                    // read item.canClick()
                    itemCanClick = item.canClick();
                    // read item.getRewardOrNull(2)
                    taskRewardItem2OrNull = item.getRewardOrNull(2);
                    // read item.taskRewardId
                    itemTaskRewardId = item.getTaskRewardId();
                    // read item.getRewardOrNull(3)
                    taskRewardItem3OrNull = item.getRewardOrNull(3);
                }
                // safeUnbox turns a null Integer into 0, so a missing progress value yields color
                // 0 when it is applied below.
                viewModelGetTaskProgressInt0Zero = ViewDataBinding.safeUnbox(progressProgress);
                taskIcon = taskIconViewModelGetTaskIconItem;
        }
        if ((dirtyFlags & 0x112L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // The registration is refreshed on every pass, even with a null field. The
                // listener under id 4 therefore follows whichever ObservableField the current view
                // model returns, and a change to that field sets 0x10.
                updateRegistration(4, viewModelProgress);
                // Both a null field and a null value end up as 0, which the progress bar then
                // shows.
                progressInt1 = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
        }
        if ((dirtyFlags & 0x122L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textLabel
                    viewModelTextLabel = viewModel.getProgressText();
                }
                // The label is read through getProgressText and observed under id 5, so its
                // changes set 0x20 and refresh only loadingText.
                updateRegistration(5, viewModelTextLabel);
                if (viewModelTextLabel != null) {
                    progressGet = viewModelTextLabel.get();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getActionText();
                }
                // The subtitle is read through getActionText and observed under id 6, so its
                // changes set 0x40 and refresh only the action text.
                updateRegistration(6, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitleGet = viewModelSubtitle.get();
                }
        }
        // The write phase repeats the read masks, so each view is touched only when its inputs may
        // have changed. Reward index i goes to include i, and a missing reward is passed as null.
        if ((dirtyFlags & 0x182L) != 0) {
            this.firstItem.setTaskReward(taskRewardItem0OrNull);
            this.secondItem.setTaskReward(taskRewardItem1OrNull);
            this.thirdItem.setTaskReward(taskRewardItem2OrNull);
            this.includeTaskItemThree.setTaskReward(taskRewardItem3OrNull);
            this.tvTaskAction.setTextColor(viewModelGetTaskProgressInt0Zero);
            // The touch adapter gets the reward id and the canClick flag read from the same item.
            // Both fall back to 0 and false when there is no item.
            com.lanlalin.redeem.binding.adapter.RedeemBindingAdapterKt.setTouch(this.tvTaskAction, itemTaskRewardId, itemCanClick);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topDivider, taskIcon);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Each include receives the same view model, so its own bindings can read it on its
            // next pass.
            this.firstItem.setViewModel(viewModel);
            this.secondItem.setViewModel(viewModel);
            this.thirdItem.setViewModel(viewModel);
            this.includeTaskItemThree.setViewModel(viewModel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewPlaceholder, placeholderIcon);
            // Binds the view model's click command to the action text, with false and 0 passed as
            // the adapter's remaining arguments.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvTaskAction, clickCommandViewModel, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, itemName);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAction, subtitleGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            this.progressBar.setProgress(progressInt1);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingText, progressGet);
        }
        // The includes run only after their variables were set above, so they render this pass's
        // values in the same frame rather than on a later rebind.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(includeTaskItemThree);
    }
}
