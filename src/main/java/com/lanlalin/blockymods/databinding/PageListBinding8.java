/*
 * Combines a PageLoadingView, a RecyclerView and a SmartRefreshLayout with two bindable inputs, an
 * ItemAdapter and a DiffDataListViewModel. Only the adapter has a declared setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageListBinding8 extends ViewDataBinding {

    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected ItemAdapter itemViewModel;
    @Bindable
    protected DiffDataListViewModel listViewModel;

    /**
     * Each of the three views has a different type, so passing them in the wrong order would fail
     * to compile rather than bind the wrong view.
     */
    protected PageListBinding8(Object _bindingComponent, View _root, int _localFieldCount, PageLoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Takes the ItemAdapter, and null is allowed. Nothing declared here assigns listViewModel.
     */
    public abstract void setViewModel3(@Nullable ItemAdapter viewModel);
}
