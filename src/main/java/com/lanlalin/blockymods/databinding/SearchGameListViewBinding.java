/*
 * Connects the list's RecyclerView and SmartRefreshLayout to a DiffPageListViewModel. Once a model
 * is present, executeBindings installs a BindingRecyclerViewAdapters adapter over the model's item
 * binding and item list, with searchItem as the adapter. It also hands the refresh and load-more
 * commands to the refresh layout. The view model arrives through setVariable or setViewModel, but
 * the adapter arrives only through setSearchItem. Each setter raises its own dirty bit and
 * requests a rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.searchgame.SearchGameGridAdapter;
import com.lanlalin.common.BR;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.DiffPageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of search_game_list_view, the list of the game search screen: slot 0 is the root, then
 * refreshLayout, rvData, pageLoadingView. Its rows follow the DiffPageListViewModel (ViewModel)
 * through the adapter that SearchGameListLayout gives it (searchItem).
 */
public class SearchGameListViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are found by id and their tags are left as they are; only the root
     * FrameLayout's tag is cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rvData, 2);
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final PageLoadingView pageLoadingView;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private DiffPageListViewModel mViewModel;
    @Nullable
    private SearchGameGridAdapter mSearchItem;
    /**
     * 0x1 marks the view model, 0x2 the search adapter and 0x4 a full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SearchGameListViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchGameListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.rvData = (RecyclerView) bindings[2];
        this.pageLoadingView = (PageLoadingView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR is imported from the common module, so the id checked is that class's ViewModel.
        // searchItem has no id here and can only be set through setSearchItem.
        if (BR.ViewModel == variableId) {
            setViewModel((DiffPageListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DiffPageListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Nullable
    public SearchGameGridAdapter getSearchItem() {
        return mSearchItem;
    }

    /**
     * Raises a rebind but notifies no property change. If it is set after the view model, bit 0x2
     * alone passes the 0x7 mask, and the next rebind installs the list again with the new adapter.
     * If it is set while the model is null, the bit is cleared and nothing is bound.
     */
    public void setSearchItem(@Nullable SearchGameGridAdapter searchItem) {
        this.mSearchItem = searchItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // raises fresh bits and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiffPageListViewModel viewModel = mViewModel;
        // The list is bound once a view model is set; the adapter then follows its rows.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(this.rvData, viewModel.itemBinding, viewModel.getItemViewModelList(), mSearchItem, null, null, null);
            // Both commands are rebound along with the list whenever any bit is set and a model
            // exists.
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModel.onRefreshCommand, true);
            SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, viewModel.onLoadMoreCommand, true);
        }
    }
}
