/*
 * Binds a root layout that holds one recycler view. The recycler is fed from a DataListViewModel,
 * which supplies the item list and item binding, and from an ItemAdapter passed through as the
 * adapter to use. Only the view model is observed, as local field 0; the adapter is a plain
 * variable that takes effect only when its setter is called. Any dirty bit rebuilds the adapter
 * from the current list, item binding and adapter. Only a full invalidation also applies the
 * divider decoration.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class RecyclerBinding extends com.lanlalin.blockymods.databinding.RecyclerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are unpacked by index: 0 root layout, 1 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x7 mask and is the only bit of the 0x4 mask, so the first
                // pass sets the adapter and adds the decoration.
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
        boolean variableSet = true;
        // Id 186 routes to the view model and id 8 to the adapter; any other id returns false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapterViewModel((com.lanlalin.center.adapter.ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel) {
        // Registering first means the view model's change notifications mark this binding dirty
        // through onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mDataListViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setAdapterViewModel(@Nullable com.lanlalin.center.adapter.ItemAdapter adapterViewModel) {
        // The adapter is not registered for observation. Changes inside it cause no rebind here;
        // only calling this setter again sets 0x2.
        this.mAdapterViewModel = adapterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a change during binding sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding recyclerViewItemBinding = null;
        java.util.List<?> viewModelItemViewModelList = null;
        com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel = mDataListViewModel;
        com.lanlalin.center.adapter.ItemAdapter adapterViewModel = mAdapterViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null view model leaves the list and item binding null, but the adapter field is
            // still passed along below.
            if (viewModel != null) {
                // read viewModel.itemViewModelList
                viewModelItemViewModelList = viewModel.getItemViewModelList();
                // read viewModel.itemBinding
                recyclerViewItemBinding = viewModel.itemBinding;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is rebuilt on any bit. For example, setAdapterViewModel alone gives 0x2:
            // this call runs with the current list and the new adapter, and the decoration below
            // is skipped.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, recyclerViewItemBinding, viewModelItemViewModelList, adapterViewModel, null, null, null);
        }
        // The decoration is gated on 0x4 only, so neither setter applies it again; it runs on the
        // first pass and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.borderLineColor, 1, 0, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapterViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
