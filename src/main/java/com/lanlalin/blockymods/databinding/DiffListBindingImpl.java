/*
 * Binds a list whose only dynamic view is a RecyclerView. The list view model supplies the item
 * binding and the item list, and a separately set ItemAdapter is passed along with them to the
 * binding-collection adapter call. Both setters record a bit in dirtyFlags and request a rebind,
 * and executeBindings makes the adapter call again from the current values whenever any bit is
 * set. Only the list view model is observed, under local field id 0, so changes it announces
 * trigger a rebind, while the ItemAdapter is picked up only through its setter.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class DiffListBindingImpl extends AdapterListBinding {

     @Nullable
     private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
     @Nullable
     private static final SparseIntArray viewIds = null;
    @NonNull
    private final LinearLayout listLayout;

    /**
     * Bits of pending work are 0x1 for a list view model that was set or changed, 0x2 for a newly
     * set ItemAdapter and 0x4 for invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DiffListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root LinearLayout and 1 is the RecyclerView handed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private DiffListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field id is observed, and it belongs to the list view model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
        );
        this.listLayout = (LinearLayout) bindings[0];
        this.listLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 186 takes the list view model and id 8 the ItemAdapter; any other id returns false.
        if (186 == variableId) {
            setViewModel((DiffDataListViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel2((ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DiffDataListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.listViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setViewModel2(@Nullable ItemAdapter ViewModel) {
        // Unlike setViewModel, this makes no registration, so changes inside the adapter do not
        // trigger rebinds.
        this.itemViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DiffDataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DiffDataListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        List viewModelItemViewModelList = null;
        BaseListViewModel viewModel = listViewModel;
        ItemAdapter itemViewModel = this.itemViewModel;

        // Every dirty bit leads here; with a null view model the item binding and the list stay
        // null and are still passed on.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on any change, including a change to the adapter alone, so the item layout
            // binding, the list and the adapter are always set together.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, itemViewModel, null, null, null);
        }
    }
}
