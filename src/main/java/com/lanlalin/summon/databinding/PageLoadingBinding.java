/*
 * Holds typed references to a paging list layout: a PageLoadingView, the RecyclerView for the
 * items and a SmartRefreshLayout for refresh and load-more. It also keeps the
 * DiffPageListViewModel that PageLoadingRecyclerBinding binds to them.
 */
package com.lanlalin.summon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.DiffPageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageLoadingBinding extends ViewDataBinding {
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Assigned and observed by PageLoadingRecyclerBinding.setViewModel; while null, the adapter
     * and commands are bound with null values.
     */
    @Bindable
    protected DiffPageListViewModel viewModel;

    protected PageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, PageLoadingView loadingView,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
