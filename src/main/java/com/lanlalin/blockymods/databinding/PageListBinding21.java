/*
 * Binds a refreshable list page to a DiffDataListViewModel and an optional ItemAdapter: a
 * FrameLayout root holding a SmartRefreshLayout and a RecyclerView, plus a PageLoadingView found
 * by id. setViewModel and setAdapter set dirty bits and request a rebind. executeBindings then
 * hands the view model's item list and item binding, together with the adapter, to
 * BindingRecyclerViewAdapters.setAdapter, and gives the view model's refresh command to the
 * refresh layout. The load-more setting and the item decoration are applied only on a full
 * refresh.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;

public class PageListBinding21 extends DiffDataListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // pageLoadingView has an id but no expression, so it is mapped to bindings[3] for the
        // superclass.
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }

    // views
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout container;
    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PageListBinding21(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots: 0 FrameLayout root, 1 SmartRefreshLayout, 2 RecyclerView, 3 PageLoadingView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageListBinding21(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only by the view model; the adapter is never registered.
        super(bindingComponent, root, 1,
                (com.lanlalin.common.widget.PageLoadingView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 view model, 0x2 adapter, 0x4 full refresh. Assigning replaces the all-ones
            // initial value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 186 sets the view model and id 8 the adapter; other ids return false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel) variable);
        } else if (8 == variableId) {
            setAdapter((ItemAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ItemAdapter Adapter) {
        // There is no updateRegistration here, so changes made inside the adapter never trigger a
        // rebind; only another setAdapter call does.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel ViewModel, int fieldId) {
        // Only field id 0, a change to the whole view model, is handled; notifications for
        // specific properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held as BaseListViewModel, so only members of that type are read below.
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = mViewModel;
        com.lanlalin.center.adapter.ItemAdapter adapter = mAdapter;
        java.util.List viewModelItemViewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;

        // 0x7 means any change re-runs setAdapter, so a new adapter is applied with the current
        // list and item binding; with a null view model both are passed as null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getItemViewModelList()
                viewModelItemViewModelList = viewModel.getItemViewModelList();
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
        }
        // 0x5 means a new adapter alone leaves the refresh command untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
        }

        // Bit 0x4 comes only from invalidateAll, so these two calls run on the first bind and on
        // later full refreshes, never on a view model or adapter change. Load more is passed
        // false.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMore(this.mboundView1, false);
            RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.mainBgColor, 1, 0, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.mboundView1, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The three trailing nulls leave the library's remaining optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, adapter, null, null, null);
        }
    }
}
