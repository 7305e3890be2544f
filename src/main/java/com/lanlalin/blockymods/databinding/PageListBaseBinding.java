/*
 * Abstract binding exposing a PageLoadingView, a RecyclerView and a SmartRefreshLayout, together
 * with two @Bindable variables, a PageListViewModel and an ItemAdapter. Only the adapter has an
 * abstract setter here, so the view model is written only by subclass code.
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
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageListBaseBinding extends ViewDataBinding {

    @NonNull
    public final PageLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected PageListViewModel viewModel;

    /**
     * A second bindable variable, independent of viewModel; setAdapter below is the declared way
     * to change it and accepts null.
     */
    @Bindable
    protected ItemAdapter adapter;
    protected PageListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                    PageLoadingView loadingView,
                    RecyclerView recyclerView,
                    SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setAdapter(@Nullable ItemAdapter adapter);
}
