/*
 * Holds a loading view, a RecyclerView and a SmartRefreshLayout for a refreshable list, with two
 * bindable values: a PageListViewModel and an ItemAdapter. Subclasses must implement
 * setItemAdapter; no setter for the view model is declared here.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

public abstract class PageRefreshBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlalin.common.widget.PageLoadingView loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected PageListViewModel mViewModel;
    /**
     * The adapter is kept beside the view model so a subclass can hand both to the RecyclerView.
     */
    @Bindable
    protected com.lanlalin.center.adapter.ItemAdapter mItemAdapter;

    protected PageRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanlalin.common.widget.PageLoadingView loadingView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Subclasses implement this to store the adapter; null is allowed.
     */
    public abstract void setItemAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter itemAdapter);
}
