/*
 * Binds a list layout: a RelativeLayout root holding a SmartRefreshLayout and a RecyclerView, plus
 * a PageLoadingView. Setting the view model or the adapter records a dirty bit and requests a
 * rebind. executeBindings later reads the view model's item list, item binding and refresh command
 * and pushes them into the RecyclerView and the refresh layout. The view model is observed as
 * local field 0, so its own change notifications also mark it dirty. mDirtyFlags is shared by the
 * setters, the change callback and executeBindings, and each of them reads or writes it under the
 * instance lock.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class DataListBindingImpl2 extends ListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the loading view is found by id, at slot 3; the other slots are located through the
        // binding tags on their views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DataListBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: 0 root layout, 1 refresh layout, 2 recycler view,
        // 3 loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DataListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, the view model registered at
        // index 0.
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
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x4 is set, yet it lies inside every mask in
                // executeBindings (0x7, 0x5 and 0x4), so a full rebind follows.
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
        // Any id other than 186 or 8 returns false.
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
        // Observes the new model as local field 0 so its notifications reach onFieldChange; this
        // also drops the listener on the previous model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter Adapter) {
        // The adapter is not observed, so it changes only when this setter is called again.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
        // fieldId 0 means all properties changed; a notification for one specific property id
        // returns false and schedules nothing.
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = this.viewModel;
        com.lanlalin.center.adapter.ItemAdapter adapter = this.adapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;
        java.util.List viewModelItemViewModelList = null;

        // Example: after setAdapter alone the flags are 0x2, so the list and item binding are
        // re-read and the adapter reapplied, while the refresh command step (0x5) and the
        // load-more step (0x4) are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model every value stays null and is still passed on to the
                // RecyclerView adapter call.
                if (viewModel != null) {
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        // Load more is switched off only when the constant bit is set, which happens on the first
        // bind and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
