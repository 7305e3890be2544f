/*
 * Declares the shared shape of a list screen's binding: a PageLoadingView, a RecyclerView and a
 * SmartRefreshLayout, plus a bindable DiffDataListViewModel. Concrete subclasses locate the views
 * and pass them into the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DiffDataListBinding extends ViewDataBinding {

    @NonNull
    public final PageLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected DiffDataListViewModel viewModel;

    protected DiffDataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageLoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // The local field count tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
