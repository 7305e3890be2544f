/*
 * Binds a layout whose only view is a RecyclerView to a list view model and an optional
 * ItemAdapter. Setting either variable sets a dirty bit and requests a rebind. executeBindings
 * then reads the model's item binding and item list and hands them, with the adapter, to
 * BindingRecyclerViewAdapters.setAdapter in one call. Only the view model is observed, through
 * local slot 0, so a change it reports refreshes the list, while a new adapter arrives only
 * through setAdapter.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

import java.util.List;

public class RecyclerViewBinding extends ProduceListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the single view is found by mapBindings through its binding tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and slot 0 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used by the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the only section uses mask 0x7.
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
        // Two ids are accepted, SECONDARY_CODE for the view model and QUATERNARY_CODE for the
        // adapter; any other id returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (com.lanlalin.halloween.HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else if (com.lanlalin.halloween.HalloweenConstants.QUATERNARY_CODE == variableId) {
            setAdapter((com.lanlalin.center.adapter.ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Observes the model in slot 0; passing null drops the listener on the previous model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.halloween.HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter Adapter) {
        // The adapter is not registered as an observable, so changes inside it do not trigger a
        // rebind; only a new call here does.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.halloween.HalloweenConstants.QUATERNARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        // Only a change reported with fieldId NONE_CODE marks the model dirty; any other fieldId
        // returns false and triggers no rebind.
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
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
        // The mask is copied and zeroed under the lock so bits set during this pass schedule the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read through the BaseListViewModel type, whichever subtype setViewModel
        // stored.
        BaseListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        List viewModelItems = null;
        com.lanlalin.center.adapter.ItemAdapter adapter = this.adapter;

        // Any of the three bits re-reads the model; with a null model the item binding and list
        // stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    viewModelItems = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Items and adapter are passed together, so a change to either one re-applies both to
            // the RecyclerView.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
