/*
 * Concrete binding for the recharge shop layout that feeds a RechargeShopViewModel2's item binding
 * and list model into a DataRecyclerView with a linear layout manager. The view model itself is
 * observed as local field 0. Setting it, or receiving a whole-object change from it, marks bit
 * 0x1, and invalidateAll marks 0x2. executeBindings, run after requestRebind, reapplies the list
 * whenever either bit is set.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RechargeShopBindingImpl extends RechargeShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RechargeShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the ConstraintLayout root at 0 and the DataRecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RechargeShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used to observe the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.lanlalin.game.IdConstants.RECHARGE_SHOP_MODEL == variableId) {
            setViewModel((com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2 ViewModel) {
        // Registers the new model as local field 0, so its whole-object notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.game.IdConstants.RECHARGE_SHOP_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2 ViewModel, int fieldId) {
        // Only whole-object changes (IdConstants.ALL) trigger a rebind; property-specific
        // notifications return false.
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.lanlalin.recharge.dialog.rechargeshop.RechargeShopItemBinding viewModelItemBinding = null;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool viewModelDecoration = null;
        com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2 viewModel = null;
        com.lanlalin.recharge.dialog.rechargeshop.RechargeShopListModel viewModelListModel = null;

        // Reading the view model under the same lock that clears the bits pairs the model with the
        // bits from one consistent moment.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = this.viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the locals stay null, and the list is bound with a null item
                // binding and a null list model.
                if (viewModel != null) {
                    // read viewModel.ItemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.decoration
                    viewModelDecoration = viewModel.getDecoration();
                    // read viewModel.listModel
                    viewModelListModel = viewModel.getListModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both bits lead here, so every model change or full rebind re-runs
            // setDataRecyclerView and calls LayoutManagers.linear() again.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView1, viewModelItemBinding, viewModelListModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(), false, null, null, null, false);
        }
    }
}
