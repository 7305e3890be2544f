/*
 * Binds a list layout's RecyclerView to a list view model through the BindingCollectionAdapter
 * library. The constructor maps the inflated views into a three-slot array, hands the page loading
 * view and recycler view to the parent binding, then marks everything dirty. setViewModel
 * registers the model as observed field 0 and sets a dirty bit. executeBindings later consumes the
 * bits and rebuilds the adapter from the model's item binding and item list. mDirtyFlags is the
 * state shared by the setter, the change callback and the binding pass, and every read and write
 * of it after construction happens inside synchronized (this).
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class DataListBinding9 extends PageLoadingViewBinding {

    /**
     * There are no included layouts, so mapBindings only resolves views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: R.id.pageLoadingView lands in slot 2. Slots 0
     * and 1, the root and the recycler view, have no id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks root and returns an array of 3 slots, which the
     * private constructor casts into typed views.
     */
    public DataListBinding9(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DataListBinding9(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the view model. Slot 2 goes to
        // the page loading view and slot 1 to the recycler view, in the parent's parameter order.
        super(bindingComponent, root, 1
                , (com.lanlalin.common.widget.PageLoadingView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root layout and the recycler view have their tags reset to null once they are placed
        // in the array.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        // setRootTag records this binding on the root view. invalidateAll then sets bit 0x2, so
        // the first binding pass runs even before a view model is supplied.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending while any dirty bit is set. executeBindings resets the flags to 0, which makes this
     * false again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x2 is the full-refresh bit and covers any earlier
            // 0x1, because executeBindings acts on either bit through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setViewModel, is handled; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                // Sets the view model bit 0x1. Returning true tells ViewDataBinding that the
                // change needs a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags in one locked step. A setViewModel call during the
        // pass therefore sets a fresh bit and, through its own requestRebind, schedules another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        // viewModel.getItemViewModelList()
        java.util.List ViewModelItemViewModelList = null;
        BaseListViewModel ViewModelGet = viewModel;

        // Example: after construction the flags are 0x2, and setViewModel ORs in 0x1 to give 0x3.
        // Since 0x3 & 0x3 is nonzero, the model is read. With a null model, both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModelGet != null) {
                // read ViewModel.itemBinding
                ViewModelItemBinding = ViewModelGet.itemBinding;
                // read viewModel.getItemViewModelList()
                ViewModelItemViewModelList = ViewModelGet.getItemViewModelList();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is replaced with the model's item binding and item list. When the view
            // model is null, null is passed for both.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelItemViewModelList, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 186 is the only one accepted. Any other id returns false, so the caller
        // learns the variable was not set.
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // Registering before assigning makes the binding observe the new model as field 0, so the
        // model's change notifications reach onFieldChange. Then the 0x1 bit is set, listeners are
        // told about property 186, and a rebind is requested.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
}
