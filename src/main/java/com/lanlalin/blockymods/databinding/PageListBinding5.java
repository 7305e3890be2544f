/*
 * Binds a paged list view model and an item adapter to a refresh layout that wraps a recycler
 * view. The dirty mask has three bits: 0x1 for the view model or a change it reports, 0x2 for the
 * item adapter and 0x4 for a full invalidation. executeBindings tests a different mask before each
 * view call, so a call runs only when its inputs may have changed. Both values are set through
 * their setters or setVariable, but only the view model is watched for later changes.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class PageListBinding5 extends PageRefreshBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The loading view is found by id and placed in slot 3 of the four-slot array.
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PageListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 hold the loading view, the recycler view and the refresh layout; slot 0
        // is the root, read below.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first pass also applies the fixed
        // item decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Two ids are accepted, each routed to its typed setter; any other id returns false.
            if (186 == variableId) {
                setViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) variable);
            }
            else if (8 == variableId) {
                setItemAdapter((com.lanlalin.center.adapter.ItemAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel) {
        // The view model is registered under local id 0, so its change notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setItemAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter ItemAdapter) {
        // The adapter is stored without registration, so changes inside it never mark the binding
        // dirty.
        this.itemAdapter = ItemAdapter;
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
            return onChangeViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        java.util.List viewModelItemViewModelList = null;
        // The model is read through the wider list base type, which declares the fields used
        // below.
        com.lanlalin.center.adapter.ItemAdapter itemAdapter = this.itemAdapter;
        com.lanlalin.common.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no model, every model value stays null, while the current item adapter is
                // still passed on.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        // Any of the three bits resets the recycler adapter, because it takes both model values
        // and the item adapter.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelItemViewModelList, itemAdapter, null, null, null);
        }
        // Only a full invalidation applies the item decoration, because its arguments are
        // constants; a model or adapter change alone never redoes it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.borderLineColor, 1, 0, 0);
        }
        // Example: setItemAdapter leaves the mask at 0x2, and 0x2 & 0x5 is zero, so the refresh
        // and load-more commands stay as they were while the recycler adapter is reset.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
