/*
 * Binds a DressViewModel2 to a single DataRecyclerView and shows the model's itemListViewModel in
 * a two-column grid. setDressViewModel stores the model, registers it in observed slot 0 and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes the bits and clears them
 * under the lock, and when either bit is set it pushes the current list model into the recycler
 * view.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.view.fragment.dress.DressItemListViewModel;
import com.lanlalin.indiegame.view.fragment.dress.DressViewModel2;

public class DressListBinding extends DressFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final DataRecyclerView dressRecyclerView;

    /**
     * Dirty bits: 0x1 means the view model was replaced or reported a change, and 0x2 means a full
     * rebind. Starting at -1 sets every bit, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.dressRecyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[0];
        this.dressRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 204 is handled here; any other id leaves the binding alone and returns
        // false.
        if (204 == variableId) {
            setDressViewModel((com.lanlalin.indiegame.view.fragment.dress.DressViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((DressViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(DressViewModel2 oldModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the registered model marks bit 0x1, and returning true lets the base
            // class schedule a rebind; any other field id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDressViewModel(@Nullable DressViewModel2 dressViewModel) {
        // Slot 0 now points at the new model, so its change notices reach onViewModelChanged.
        updateRegistration(0, dressViewModel);
        this.viewModel = dressViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        DressViewModel2 viewModel = this.viewModel;
        DressItemListViewModel dressViewModelDressItemSuitListViewM = null;

        // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero. itemListViewModel is a plain read that stays null when no model is set, so the
        // list is then bound with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read dressViewModel.itemListViewModel
                    dressViewModelDressItemSuitListViewM = viewModel.itemListViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The list model is passed with LayoutManagers.grid(2), a two-column grid; every other
            // argument is a fixed constant.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.dressRecyclerView, null, dressViewModelDressItemSuitListViewM, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2), false, null, false, 0, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dressViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
