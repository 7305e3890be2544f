/*
 * Binds the paged notice list. The view model and row adapter live in plain fields, and setting
 * either marks the binding dirty and asks for a rebind. executeBindings then wires the
 * RecyclerView to the view model's item binding and item list through the adapter. It also
 * attaches both the refresh and the load-more commands to the refresh layout. No field is
 * observed, so only a new variable or invalidateAll leads to a rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of app_view_notice_list_layout, the paged list of the inbox's notices: its rows follow
 * the PageListViewModel variable (ViewModel) through the row adapter given as adapter.
 */
public class AppViewNoticeListLayoutBinding extends ViewDataBinding {
    /**
     * Maps the ids of the three views with no binding expression to their indices in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rvData, 2);
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvData;
    /**
     * Only mapped and exposed; no code here binds it.
     */
    @NonNull
    public final PageLoadingView pageLoadingView;
    @Nullable
    private PageListViewModel viewModel;
    @Nullable
    private ItemAdapter mAdapter;

    public AppViewNoticeListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppViewNoticeListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        refreshLayout = (SmartRefreshLayout) bindings[1];
        rvData = (RecyclerView) bindings[2];
        pageLoadingView = (PageLoadingView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Ending with a rebind request makes the first binding pick up whatever variables are set
        // by then.
        invalidateAll();
    }

    /** Set by each change and cleared by executeBindings. */
    private boolean dirty = true;

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 186 is the view model and 8 the adapter; any other id returns false and changes nothing.
        if (variableId == 186) {
            viewModel = (PageListViewModel) variable;
        } else if (variableId == 8) {
            mAdapter = (ItemAdapter) variable;
        } else {
            return false;
        }
        dirty = true;
        requestRebind();
        return true;
    }

    /**
     * The field holds a raw ItemAdapter, so returning it as ItemAdapter<Object> is an unchecked
     * conversion, hence the suppression.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public ItemAdapter<Object> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(@Nullable ItemAdapter<Object> adapter) {
        // Going through setVariable marks the binding dirty and requests the rebind, as a direct
        // set would.
        setVariable(8, adapter);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before binding, so a variable set while binding marks it again.
        dirty = false;
        // With no view model nothing is bound, even when an adapter is set.
        if (viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(rvData, viewModel.itemBinding, viewModel.getItemViewModelList(), mAdapter, null, null, null);
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(refreshLayout, viewModel.onRefreshCommand, true);
            // Both the refresh and the load-more gestures of the same layout reach the view
            // model's commands.
            SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(refreshLayout, viewModel.onLoadMoreCommand, true);
        }
    }
}
