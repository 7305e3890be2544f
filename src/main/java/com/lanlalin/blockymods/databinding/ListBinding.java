/*
 * Typed handle for a list layout made of a PageLoadingView, a RecyclerView and a
 * SmartRefreshLayout. It holds an ItemAdapter and a DataListViewModel as bindable variables. A
 * concrete subclass fills the views through the constructor and implements setAdapter for the
 * ItemAdapter kept in mAdapter.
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
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    protected ItemAdapter mAdapter;
    @Bindable
    protected DataListViewModel mViewModel;

    /**
     * Views are stored as given; the constructor attaches neither the adapter nor the view model.
     */
    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageLoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter itemAdapter);
}
