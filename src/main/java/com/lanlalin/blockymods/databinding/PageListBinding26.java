/*
 * Binds a paged list view model and an item adapter onto a RecyclerView and a SmartRefreshLayout
 * that the superclass holds. Setters and observed changes only set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits and pushes
 * just the affected values into the binding adapters. The constructor maps four views, hands three
 * of them to the superclass and calls invalidateAll, so the first pass binds everything.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageListBinding26 extends com.lanlalin.blockymods.databinding.PageRefreshBinding3{
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts pageLoadingView in slot 3 of the array that mapBindings fills; the other slots are
        // found through the views' binding tags.
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.pageLoadingView, 3);
    }
    // views
    
    private final android.widget.RelativeLayout rootLayout;
    
    // dirty bits: 0x1 view model, 0x2 adapter, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public PageListBinding26(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, read by index in the private constructor: 0 root layout, 1 refresh layout, 2
        // recycler view, 3 loading view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.pagerv.PageListViewModel viewModel) {
        // Registers the view model at local id 0, so its change events arrive through
        // onFieldChange and onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 186 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = this.viewModel;
        com.lanlalin.center.adapter.ItemAdapter item = this.item;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        java.util.List itemViewModelList = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;
        // Mask 7 covers view model, adapter and full rebind. Example: after setItem alone the bits
        // are 0x2, so 0x2 & 7 is non-zero and the list is still read for setAdapter, while 0x2 & 5
        // is 0 and the refresh commands are skipped.
        if ((dirtyFlags & ((long) 7)) != 0) {
            if ((dirtyFlags & ((long) 5)) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }
            // Read whenever any bit is set, because setAdapter needs the item binding and the list
            // even when only the adapter changed; with a null view model both stay null.
            if (viewModel != null) {
                // read viewModel.itemBinding
                itemBinding = viewModel.itemBinding;
                // read viewModel.itemViewModelList
                itemViewModelList = viewModel.getItemViewModelList();
            }
        }
        if ((dirtyFlags & ((long) 7)) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemViewModelList, item, null, null, null);
        }
        // Mask 5 is view model or full rebind; the adapter bit 0x2 alone leaves the refresh and
        // load-more commands as they were.
        if ((dirtyFlags & ((long) 5)) != 0) {
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
        switch (variableId) {
            case 186 :
                setViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) variable);
                return true;
            case 8 :
                setItem((com.lanlalin.center.adapter.ItemAdapter) variable);
                return true;
        }
        return false;
    }
    
    @Override
    public void setItem(@Nullable com.lanlalin.center.adapter.ItemAdapter item) {
        // Unlike setViewModel, this setter registers nothing for observation, so only a new call
        // here marks bit 0x2.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Local id 0 is the view model registered in setViewModel; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) object, fieldId);
        }
        return false;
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
    
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.pagerv.PageListViewModel item, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other field id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 falls inside both masks 7 and 5 in executeBindings, so
            // every binding is redone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    private PageListBinding26(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of local observable ids, matching id 0 for the view model; slots
        // 3, 2 and 1 become the loading view, recycler view and refresh layout.
        super(bindingComponent, root, 1, ((com.lanlalin.common.widget.PageLoadingView) bindings[3]), ((androidx.recyclerview.widget.RecyclerView) bindings[2]), ((com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]));
        this.rootLayout = ((android.widget.RelativeLayout)
                bindings[0]);
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }
}
