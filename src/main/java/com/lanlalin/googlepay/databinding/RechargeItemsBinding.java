/*
 * Binds one RechargeItemViewModel to a LinearLayout that includes the googlepay_item_recharge_view
 * layout twice, as leftItem and rightItem. Both included bindings get the same view model and
 * differ only in their selected flag: false for the left one, true for the right. This binding
 * runs its children's binding cycle, passing invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings through to both, so the pair is refreshed as a unit.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.googlepay.BindingVariables;

public class RechargeItemsBinding extends com.lanlalin.googlepay.databinding.RechargePairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Declares that the root view (index 0) includes two copies of the item layout, kept at
        // binding indexes 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"googlepay_item_recharge_view", "googlepay_item_recharge_view"},
            new int[] {1, 2},
            new int[] {com.lanlalin.googlepay.R.layout.googlepay_item_recharge_view, 
            com.lanlalin.googlepay.R.layout.googlepay_item_recharge_view});
        sViewsWithIds = null;
    }
    public RechargeItemsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 the LinearLayout root, and 1 and 2 the included item bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RechargeItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.lanlalin.googlepay.databinding.RechargeItemBinding2) bindings[1]
            , (com.lanlalin.googlepay.databinding.RechargeItemBinding2) bindings[2]
            );
        // Attaching the children routes their rebind requests through this binding, so they run
        // from executeBindingsOn below.
        setContainedBinding(this.leftItem);
        setContainedBinding(this.rightItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the children are invalidated too, so all their
                // bindings rerun on the next pass.
                mDirtyFlags = 0x8L;
        }
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.lanlalin.googlepay.view.fragment.recharge.RechargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.googlepay.view.fragment.recharge.RechargeItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots 1 and 2 are the included items and slot 0 is the view model, matching the flag
            // mapping at the end of the class.
            case 1 :
                return onChangeFirstItem((com.lanlalin.googlepay.databinding.RechargeItemBinding2) object, fieldId);
            case 2 :
                return onChangeSecondItem((com.lanlalin.googlepay.databinding.RechargeItemBinding2) object, fieldId);
            case 0 :
                return onChangeViewModel((com.lanlalin.googlepay.view.fragment.recharge.RechargeItemViewModel) object, fieldId);
        }
        return false;
            }
    private boolean onChangeSecondItem(com.lanlalin.googlepay.databinding.RechargeItemBinding2 SecondItem, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                        // executeBindings does not read bits 0x2 and 0x4; setting them only marks
                        // this binding pending, so a pass runs and reaches executeBindingsOn for
                        // the children.
                        mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstItem(com.lanlalin.googlepay.databinding.RechargeItemBinding2 FirstItem, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.googlepay.view.fragment.recharge.RechargeItemViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftItem.setLifecycleOwner(lifecycleOwner);
        rightItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.googlepay.view.fragment.recharge.RechargeItemViewModel viewModel = this.viewModel;

        // 0x9 covers a view-model change or a full invalidation, so both children get the view
        // model again, null included, after any setViewModel call and at creation.
        if ((dirtyFlags & 0x9L) != 0) {
            this.leftItem.setViewModel(viewModel);
            this.rightItem.setViewModel(viewModel);
        }
        // Only runs on full invalidation; the selection flags are constants, so a view-model
        // change alone does not reset them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.leftItem.setSelected(java.lang.Boolean.FALSE);
            this.rightItem.setSelected(java.lang.Boolean.TRUE);
        }
        // Runs the children's pending bindings in this same pass, after their variables were set
        // above, so they show the new values at once.
        executeBindingsOn(leftItem);
        executeBindingsOn(rightItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): firstItem
        flag 2 (0x4L): secondItem
        flag 3 (0x8L): null
    flag mapping end*/
}
