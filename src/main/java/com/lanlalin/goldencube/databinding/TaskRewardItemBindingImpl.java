/*
 * Binds a GoldenCubeTaskItemViewModel and a TaskReward to a reward row. It shows the reward's icon
 * from a resource id or picture URL, plus title text and a background drawable supplied by the
 * view model. A divider and check image appear when the task's status is 2. Dirty bits are 0x1 for
 * the view model, 0x2 for the reward, 0x4 for the view model's dialogViewModel property and 0x8
 * for a full rebind. executeBindings also sets higher bits in its local copy to record which null
 * branch it took. Clicks on dividerView reach onItemClick through a PositionClickListener and are
 * forwarded to the view model with the current reward.
 */
package com.lanlalin.goldencube.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.entity.TaskInfo;
import com.lanlalin.center.entity.TaskReward;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.goldencube.BR;

public class TaskRewardItemBindingImpl extends TaskRewardItemBinding implements com.lanlalin.goldencube.generated.callback.PositionClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view in this layout has a binding expression and nothing is
        // included, so mapBindings finds all six by their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.ImageView checkImage;
    @Nullable
    private final android.view.View.OnClickListener callback;

    public TaskRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the parent's dividerView, the only view the parent declares. The count 1
        // reserves registration id 0 for the view model; the reward is never registered.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.checkImage = (android.widget.ImageView) bindings[5];
        this.checkImage.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // The listener is built with this binding as handler and id 1. onItemClick ignores both
        // the position and the clicked view.
        callback = new com.lanlalin.goldencube.generated.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested later (0xf, 0xd, 0xb, 0xa and 0x8 itself), so
                // the next pass rebinds all views and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.headerTitle is the id under which the layout passes the TaskReward.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel) variable);
        }
        else if (BR.headerTitle == variableId) {
            setTaskReward((com.lanlalin.center.entity.TaskReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskReward(@Nullable com.lanlalin.center.entity.TaskReward TaskReward) {
        // No updateRegistration here, so changes inside a reward object trigger no rebind; only
        // assigning a reward again does.
        this.taskReward = TaskReward;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerTitle);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel ViewModel) {
        // Observed under id 0, so property changes of the model arrive in onChangeItemViewModel.
        updateRegistration(0, ViewModel);
        this.itemViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel ViewModel, int fieldId) {
        // BR.all sets 0x1, which refreshes text, icon and status views. BR.dialogViewModel sets
        // 0x4, which falls only in mask 0xd, so it refreshes only the status-driven divider and
        // check image.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dialogViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel itemViewModel = this.itemViewModel;
        TaskReward taskReward = this.taskReward;
        int taskRewardVisibility = View.GONE;
        boolean taskRewardIsNull = true;
        int itemViewModelItemStatus2 = 0;
        Drawable itemViewModelRewardIcon = null;
        java.lang.String itemViewModelRewardText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the view model, its dialogViewModel property, or a full rebind, since the
            // received state depends only on the model's item.
            if ((dirtyFlags & 0xdL) != 0) {
                TaskInfo itemViewModelItem = null;
                if (itemViewModel != null) {
                    itemViewModelItem = itemViewModel.getItem();
                }
                // a status of 2 marks the task as received
                boolean itemViewModelIsReceived = itemViewModelItem != null && itemViewModelItem.getStatus() == 2;
                if (itemViewModelIsReceived) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                // A null view model or a null item counts as not received, so both status views
                // become GONE; only status 2 shows them.
                itemViewModelItemStatus2 = itemViewModelIsReceived ? View.VISIBLE : View.GONE;
            }
        }
        // 0xb covers the view model, the reward, or a full rebind, because the text and drawable
        // come from the model and depend on the reward. With a null model they stay null and clear
        // the title and background.
        if ((dirtyFlags & 0xbL) != 0) {
            if (itemViewModel != null) {
                itemViewModelRewardText = itemViewModel.getRewardText(taskReward);
                itemViewModelRewardIcon = itemViewModel.getRewardIcon(taskReward);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                taskRewardIsNull = taskReward == null;
                if (taskRewardIsNull) {
                    // 0x2a0 and 0x150 are disjoint, and only 0x150 contains 0x40 and 0x100. For
                    // example, a non-null reward with 0x2 set adds 0x150, so both the resource
                    // icon and the picture URL are read below; a null reward adds 0x2a0, so
                    // neither is read.
                    dirtyFlags |= 0x2a0L;
                }
                else {
                    dirtyFlags |= 0x150L;
                }
                if (!taskRewardIsNull) {
                    taskRewardVisibility = View.VISIBLE;
                }
            }
            else {
                // These defaults reach no view on this path, because every visibility and icon
                // write is guarded by 0xa, which is clear here.
                taskRewardVisibility = View.VISIBLE;
                taskRewardIsNull = false;
            }
        }
        else {
            taskRewardVisibility = View.VISIBLE;
            taskRewardIsNull = false;
        }
        // The bit guard plus the null check means a reward's icon fields are read only when the
        // reward changed or on a full rebind, and only if it is non-null.
        int taskRewardResIcon = (dirtyFlags & 0x40L) != 0 && taskReward != null ? taskReward.getResIcon() : 0;
        java.lang.String taskRewardRewardPic = (dirtyFlags & 0x100L) != 0 && taskReward != null ? taskReward.getRewardPic() : null;
        java.lang.String iconUrl = null;
        int iconRes = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null reward yields no URL, resource 0 and GONE visibility, which hides the icon
            // and dividerView together.
            iconUrl = taskRewardIsNull ? null : taskRewardRewardPic;
            iconRes = taskRewardIsNull ? 0 : taskRewardResIcon;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconImage.setVisibility(taskRewardVisibility);
            ImageViewBindingAdapters.loadImage(this.iconImage, iconRes, iconUrl, 0,
                    0,
                    false, false, false, false,
                    0.0F, false, null);
            this.dividerView.setVisibility(taskRewardVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemViewModelRewardText);
            // The drawable the view model derives from the reward becomes dividerView's
            // background.
            ViewBindingAdapter.setBackground(this.dividerView, itemViewModelRewardIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.divider.setVisibility(itemViewModelItemStatus2);
            this.checkImage.setVisibility(itemViewModelItemStatus2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback is final and created once, so it is attached only on a full rebind.
            this.dividerView.setOnClickListener(callback);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // localize variables for thread safety
        com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel itemViewModel = this.itemViewModel;
        com.lanlalin.center.entity.TaskReward taskReward = this.taskReward;

        if (itemViewModel != null) {
            itemViewModel.onRewardClick(taskReward);
        }
    }
    /**
     * The all-ones start marks everything pending until the constructor's invalidateAll narrows
     * the mask to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
