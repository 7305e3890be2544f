/*
 * Binds a list view model and an optional item adapter to a RecyclerView, and makes the root
 * layout invisible while the item list is empty. The view model is registered as local field 0, so
 * its notifications set a dirty bit through onFieldChange. setViewModel, setAdapter and
 * invalidateAll also set bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, then applies visibility and the adapter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class DataListBindingImpl extends DataListAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // pageLoadingView is found by id and lands in bindings[2].
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DataListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root RelativeLayout, 1 for the RecyclerView and 2 for the
        // loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the view model at id 0.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x5 masks, so visibility and the adapter are
                // both reapplied.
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
        // Two variable ids are accepted: 186 for the view model and 8 for the adapter, the same
        // ids used by notifyPropertyChanged in the setters.
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.lanlalin.center.adapter.ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.dataListViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter Adapter) {
        // The adapter is not registered for changes; only calling this setter again marks bit 0x2.
        this.adapter = Adapter;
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
        // The flags are taken and cleared in one locked step, so changes made during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelItemViewModelListNotEmpty = false;
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = dataListViewModel;
        java.util.List itemViewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelItemViewModelListNotEmptyViewVISIBLEViewINVISIBLE = 0;
        com.lanlalin.center.adapter.ItemAdapter adapter = this.adapter;

        // 0x7 is bits 0 to 2. A new adapter alone still re-reads the list and item binding,
        // because setAdapter below needs all three.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemViewModelList
                    itemViewModelList = viewModel.getItemViewModelList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }

                // 0x5 is the view model or invalidate-all. A new adapter alone (0x2) leaves
                // visibility as it was.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (itemViewModelList != null) {
                            // read viewModel.itemViewModelList.size() > 0
                            viewModelItemViewModelListNotEmpty = itemViewModelList.size() > 0;
                        }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(viewModelItemViewModelListNotEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // For example, 0 items or a null list gives INVISIBLE, and 3 items gives
                        // VISIBLE. INVISIBLE keeps the root's space in the layout, and because the
                        // loading view is found inside the root, it is hidden too.
                        if(!viewModelItemViewModelListNotEmpty) {
                            viewModelItemViewModelListNotEmptyViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                        } else {
                            viewModelItemViewModelListNotEmptyViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                        }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setVisibility(viewModelItemViewModelListNotEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The RecyclerView receives the item binding, the list and the adapter, which may be
            // null, with null for the three trailing arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, itemViewModelList, adapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.itemViewModelList is empty, View.INVISIBLE
        flag 4 (0x10L): viewModel.itemViewModelList is not empty, View.VISIBLE
    flag mapping end*/
}
