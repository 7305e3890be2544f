/*
 * Binds a RechargeShopViewModel2 to a layout whose DataRecyclerView is set up through
 * DataRecyclerViewBindingAdapters.setDataRecyclerView. The view model supplies the item binding,
 * list model and item decoration, and the layout manager comes from LayoutManagers.grid(2). The
 * view model is the single observed field at slot 0: setting it, or a whole-object change from it,
 * sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock and reconfigures the recycler view when either bit is set.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RechargeShopBindingImpl2 extends RechargeShopBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id lookup table. mapBindings finds both views from their tags, which the
     * constructor then clears.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;

    public RechargeShopBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: index 0 is the root ConstraintLayout and index 1 is the
        // DataRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private RechargeShopBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit, so the first pass
        // configures the recycler view even with no view model yet.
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
        // Only the RECHARGE_SHOP_VIEW_MODEL id is accepted. Any other id returns false without
        // touching state.
        if (com.lanlalin.game.IdConstants.RECHARGE_SHOP_VIEW_MODEL == variableId) {
            setViewModel((com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2 ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts, then
        // schedules a rebind.
        notifyPropertyChanged(com.lanlalin.game.IdConstants.RECHARGE_SHOP_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeShopViewModel((com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRechargeShopViewModel(com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2 ViewModel, int fieldId) {
        // Property-specific notifications are ignored. Only the ALL id dirties the view model and
        // asks for a rebind by returning true.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then zeroed under the lock, so a flag set during this pass
            // is kept for the next one rather than lost.
            mDirtyFlags = 0;
        }
        com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2 viewModel = this.viewModel;
        com.lanlalin.recharge.dialog.rechargeshop.RechargeShopItemBinding viewModelItemBinding = null;
        androidx.recyclerview.widget.RecyclerView.OOooO viewModelItemDecoration = null;
        com.lanlalin.recharge.dialog.rechargeshop.RechargeShopListModel viewModelListModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the item binding, decoration and list model null, and
                // those nulls are still passed to the adapter.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                    // read viewModel.listModel
                    viewModelListModel = viewModel.getListModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelItemBinding, viewModelListModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(2), false, null, null, viewModelItemDecoration, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
