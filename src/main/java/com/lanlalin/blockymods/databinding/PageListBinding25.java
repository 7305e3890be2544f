/*
 * Binds a PageListViewModel and an ItemAdapter to a RelativeLayout holding a SmartRefreshLayout, a
 * RecyclerView and a loading view. The view model supplies the list's item binding and item list,
 * which go to the RecyclerView together with the adapter. Its load-more and refresh commands go to
 * the refresh layout. An item decoration using borderLineColor is set on the list only on a full
 * refresh. Dirty bits are 0x1 for the view model (set, or changed as a whole), 0x2 for the adapter
 * and 0x4 for a full refresh, and executeBindings applies each part whose mask matches.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

public class PageListBinding25 extends PageListBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the loading view is found by id. The root, the refresh layout and the list are
        // found by tag in slots 0 to 2.
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.pageLoadingView, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PageListBinding25(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageListBinding25(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observables, which is the view model itself under local id 0.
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
        // 186 selects the view model and 8 the adapter. Any other id returns false.
        if (186 == variableId) {
            setViewModel((PageListViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PageListViewModel ViewModel) {
        // Registering the new view model under local id 0 sends its change notifications to
        // onFieldChange and replaces any earlier registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ItemAdapter Adapter) {
        // The adapter is not observed. It is stored and marked with 0x2, so it is picked up on the
        // next rebind.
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
                return onChangeViewModel((PageListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PageListViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks 0x1. Other property ids are ignored and
        // return false.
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
            // The snapshot is taken and cleared under the lock, so changes made during binding set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;
        // Held as BaseListViewModel, so the itemBinding field, getItemViewModelList and the
        // command fields below are read through that type.
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = this.viewModel;
        java.util.List viewModelItemViewModelList = null;
        com.lanlalin.center.adapter.ItemAdapter adapter = this.adapter;

        // 0x7 means the list is rebound on any change, including an adapter change alone with
        // flags 0x2.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read ViewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, the item binding and list are passed as null while the
            // adapter is still passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, adapter, null, null, null);
        }
        // Only the full-refresh bit 0x4 applies the decoration, so it runs after invalidateAll but
        // not after a view model or adapter change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, com.lanlalin.blockymods.R.color.borderLineColor, 1, 0, 0);
        }
        // 0x5 skips the commands when only the adapter changed (flags 0x2), because they depend
        // only on the view model.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read ViewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
    }
}
