/*
 * Binds the recharge item layout to a RechargeInfoItemViewModel, though no view takes a value from
 * the model: setViewModel only stores the reference and executeBindings only clears the dirty
 * flags. The bit scheme matches the dialog binding, with 0x1 for a model notification and 0x2 for
 * a full refresh. Because the constructor calls invalidateAll, hasPendingBindings reports true
 * until the first bind runs.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;

public class RechargeItemBindingImpl extends RechargeItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the two-slot bindings array holds the view with this id; the constructor
        // passes it up as contentView.
        sViewsWithIds.put(R.id.v_main, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RechargeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RechargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which onFieldChange routes to onChangeViewModel.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces any earlier bits; the constructor calls
                // this so a first bind is scheduled.
                mDirtyFlags = 0x2L;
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
        if (HalloweenConstants.QUINARY_CODE == variableId) {
            setViewModel((com.lanlalin.halloween.view.dialog.newrecharge.RechargeInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.newrecharge.RechargeInfoItemViewModel ViewModel) {
        // Stores the model without registering a listener, setting a bit or requesting a rebind,
        // so assigning it changes no view.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.halloween.view.dialog.newrecharge.RechargeInfoItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.halloween.view.dialog.newrecharge.RechargeInfoItemViewModel ViewModel, int fieldId) {
        // Only a fieldId equal to HalloweenConstants.NONE_CODE sets bit 0x1; other ids return
        // false and schedule nothing.
        if (fieldId == HalloweenConstants.NONE_CODE) {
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
            // Clears every bit so hasPendingBindings turns false; nothing is read from the model.
            mDirtyFlags = 0;
        }
    }
}
