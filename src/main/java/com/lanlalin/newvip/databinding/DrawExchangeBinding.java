/*
 * Binds a layout of a ConstraintLayout root holding one DataRecyclerView to a
 * DrawExchangeItemViewModel2. setViewModel or invalidateAll sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, reads the view
 * model's tab state and list model, and passes them to the shared recycler adapter with a
 * three-column grid. The view model is watched in observable slot 0, so a whole-object change also
 * triggers a new pass.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawExchangeBinding extends AbstractExchangeDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView1;

    public DrawExchangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-slot array, slot 0 the root and slot 1
        // the list; no view is found by ID alone, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DrawExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped to its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the list is bound even if no view model is ever set; it
        // then receives nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: flag 1 alone makes every 0x3 check in
                // executeBindings pass, since 0x2 & 0x3 is non-zero.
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
        if (com.lanlalin.newvip.BR.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel2) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell nothing was set; a value of
            // the wrong type for viewModel throws ClassCastException at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel2 ViewModel) {
        // Registering in slot 0 replaces any listener on the previous view model with one on the
        // new one; null just unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.newvip.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel2 ViewModel
, int fieldId) {
        // Only a whole-object notification marks the view model dirty; any other property id
        // returns false, so no rebind is requested.
        if (fieldId == com.lanlalin.newvip.BR._all) {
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
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel2 viewModel = mViewModel;
        com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeTabState viewModelTabState = null;
        com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemBinder viewModelListModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model both values stay null and the list is bound with nulls.
                if (viewModel != null) {
                    // read viewModel.tabState
                    viewModelTabState = viewModel.getTabState();
                    // read viewModel.listModel
                    viewModelListModel = viewModel.getListModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // grid(3) is evaluated on every pass that reaches here and asks the adapter for a
            // three-column grid.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView1, viewModelTabState, viewModelListModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(3), false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
