/*
 * Binds the reward item layout of ItemRedeemSevenTaskBinding. It locates the background, icon and
 * quantity views, and accepts a SevenTaskItemViewModel under the viewModel id and a TaskReward
 * under the task id. It keeps dirty bits, but executeBindings only resets those bits and writes
 * nothing to the views.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.R;

public class TaskRewardBindingImpl extends ItemRedeemSevenTaskBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 3 for the background, icon and quantity views. Slot 0 is the root,
     * hence four slots in mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_reward_background, 1);
        sViewsWithIds.put(R.id.iv_reward_icon, 2);
        sViewsWithIds.put(R.id.tv_reward_quantity, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TaskRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TaskRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the view model, handled by onFieldChange
        // case 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true only for the viewModel and task ids; any other id is reported as not set.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel) variable);
        }
        else if (BindingIds.task == variableId) {
            setTaskReward((com.lanlalin.center.entity.TaskReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reward; no dirty bit, property notification or rebind request follows.
     */
    public void setTaskReward(@Nullable com.lanlalin.center.entity.TaskReward TaskReward) {
        this.mTaskReward = TaskReward;
    }
    /**
     * Like setTaskReward, only assigns the inherited field.
     */
    public void setViewModel(@Nullable com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel ViewModel) {
        this.mTaskStageViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel ViewModel, int fieldId) {
        // An all-properties change sets bit 0x1, while invalidateAll uses 0x4. Either one keeps
        // hasPendingBindings true until the next bind clears the flags.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending-change bits; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
