/*
 * Binds a reward dialog layout of three views (a RelativeLayout root, an ImageView and a TextView)
 * to an ActivityDialogHandler and its current reward item. setRewardModel stores the handler,
 * registers for its change events and sets a dirty bit. onFieldChange turns those events into
 * further dirty bits. executeBindings reads and clears the bits under the object lock, then fills
 * the picture, the name text and the name's visibility from the handler's item. The mDirtyFlags
 * field holds the pending state that each of these paths shares.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTaskRewardBinding extends ActivityDialogBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityTaskRewardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into array slots 0 to 2; with no includes
        // and no id map, only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTaskRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observable slots. It matches local field
        // id 0, which setRewardModel uses with updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags only let mapBindings find these views, so they are cleared once the fields hold
        // the references.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with just the invalidate bit 0x4, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Only variable id 186 is accepted; any other id returns false so the caller learns
            // this layout has no such variable.
            if (186 == variableId) {
                setRewardModel((com.lanlalin.blockymods.view.dialog.activity.ActivityDialogHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setRewardModel(@Nullable com.lanlalin.blockymods.view.dialog.activity.ActivityDialogHandler RewardModel) {
        // Registering in slot 0 routes the handler's change notifications to onFieldChange with
        // localFieldId 0; passing null unregisters.
        updateRegistration(0, RewardModel);
        this.activityHandler = RewardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardModel((com.lanlalin.blockymods.view.dialog.activity.ActivityDialogHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardModel(com.lanlalin.blockymods.view.dialog.activity.ActivityDialogHandler RewardModel, int fieldId) {
        // Field id 0 sets bit 0x1 and id 254 sets bit 0x2. Any other property change returns
        // false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while binding runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTaskActionRewardGetRewardName = null;
        java.lang.String activityTaskActionRewardGetRewardPic = null;
        boolean activityTaskActionRewardIsShowRewardName = false;
        com.lanlalin.blockymods.entity.ActivityTaskActionReward activityHandlerItem = null;
        com.lanlalin.blockymods.view.dialog.activity.ActivityDialogHandler activityHandler = this.activityHandler;
        int mboundView2VisibilityActivityTaskActionRewardIsShowRewardNameViewGONEViewVISIBLE = 0;

        // The mask 0x7 covers the handler, the item and invalidateAll, so any one of them
        // recomputes all three view values together.
        if ((dirtyFlags & 0x7L) != 0) {


                if (activityHandler != null) {
                    // read activityHandler.item
                    activityHandlerItem = activityHandler.getItem();
                }


                // With a null handler or a null item, the defaults stay in place: null name, null
                // picture and false, which leaves the name text visible.
                if (activityHandlerItem != null) {
                    // read activityHandler.item.rewardName
                    activityTaskActionRewardGetRewardName = activityHandlerItem.getRewardName();
                    // read activityHandler.item.rewardPic
                    activityTaskActionRewardGetRewardPic = activityHandlerItem.getRewardPic();
                    // read activityHandler.item.isShowRewardName
                    activityTaskActionRewardIsShowRewardName = activityHandlerItem.isShowRewardName();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(activityTaskActionRewardIsShowRewardName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read activityHandler.item.isShowRewardName ? View.GONE : View.VISIBLE
                mboundView2VisibilityActivityTaskActionRewardIsShowRewardNameViewGONEViewVISIBLE = activityTaskActionRewardIsShowRewardName ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Loads the reward picture string into the ImageView; the other arguments are fixed
            // literals for this layout.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.mboundView1, 0, activityTaskActionRewardGetRewardPic, 0, 0, false, false, false, false, 0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityTaskActionRewardGetRewardName);
            // The name is hidden (GONE) when isShowRewardName returns true and shown when it
            // returns false, as the ternary above computes.
            this.mboundView2.setVisibility(mboundView2VisibilityActivityTaskActionRewardIsShowRewardNameViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityHandler
        flag 1 (0x2L): activityHandler.item
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): activityHandler.item.isShowRewardName ? View.GONE : View.VISIBLE
        flag 4 (0x10L): activityHandler.item.isShowRewardName ? View.GONE : View.VISIBLE
    flag mapping end*/
}
