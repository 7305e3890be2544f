/*
 * Binds one RecyclerView to a DataListViewModel. setViewModel or invalidateAll sets bits in
 * dirtyFlags, the base class then schedules executeBindings, and that pass hands the model's item
 * binding and item list to BindingRecyclerViewAdapters. The model is also observed in local slot
 * 0, so a notify-all from it triggers another pass.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.newvip.BR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class DataListRecyclerBinding extends RecyclerViewBinding {


    /**
     * Bit 0x1 marks a changed view model and bit 0x2 marks invalidateAll; the start value -1L sets
     * every bit, so the first pass always runs.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    public DataListRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id table, mapBindings fills a single slot, index 0, with the
        // tagged RecyclerView found under the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private DataListRecyclerBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[0]
        );
        // Clears the tag mapBindings read to find the view, then tags the root with this binding
        // and forces a first full bind.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Moves observation in slot 0 to the new model (null drops it), so its later change
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests 0x3,
                // and either bit rebinds the adapter.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DataListViewModel ViewModelValue, int fieldId) {
        // Only a notify-all from the model marks it dirty; a single-property change returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        List viewModelItemViewModelList = null;
        BaseListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the item binding and the list stay null, and the adapter call
            // below still runs with those nulls.
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItemViewModelList = viewModel.getItemViewModelList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The four trailing nulls leave the remaining optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
}
