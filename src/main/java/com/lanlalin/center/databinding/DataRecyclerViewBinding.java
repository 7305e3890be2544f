/*
 * Binds a layout whose root is a RecyclerView to a DataListViewModel, filling the list through
 * BindingRecyclerViewAdapters. setViewModel stores the model, registers it on observable slot 0
 * and sets dirty bit 0x1; invalidateAll sets 0x2, and a full change reported by the model sets 0x1
 * again through onFieldChange. executeBindings takes and clears the mask under the instance lock,
 * then reads the model's item binding and item list and hands them to the RecyclerView.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class DataRecyclerViewBinding extends RecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        // With no id table, mapBindings fills its single slot from the tagged root view.
        sparseIds = null;
    }

    private long dirtyFlags;

    public DataRecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIds));
    }

    private DataRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // All bits set until invalidateAll lowers the mask to 0x2, so the first pass attaches an
        // adapter even before any model is set.
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.ViewModel is handled, with a cast to DataListViewModel; other ids return false.
        if (BR.ViewModel == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // Registering on slot 0 lets a later full change on this model come back through
        // onFieldChange; a new model replaces the listener on that slot.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared inside the lock, so a bit set while views are being
        // updated stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field goes into a BaseListViewModel local, so DataListViewModel must be assignable
        // to that type.
        BaseListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        List viewModelItemList = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, a null item binding and a null list are passed on to setAdapter.
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.itemViewModelList
                viewModelItemList = viewModel.getItemViewModelList();
            }
        }
        // Example: a fresh setViewModel leaves mask 0x1; 0x1 & 0x3 is non-zero, so the adapter is
        // set from the new model's item binding and list; the trailing nulls pass no custom
        // adapter or further options.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }
    }
}
