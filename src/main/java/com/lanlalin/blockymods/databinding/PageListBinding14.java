/*
 * Declares the shared shape of a paged list screen's binding: a PageLoadingView, a RecyclerView
 * and a SmartRefreshLayout, plus a bindable PageListViewModel. Concrete subclasses locate these
 * views and pass them in.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageListBinding14 extends ViewDataBinding {

    @NonNull
    public final PageLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected PageListViewModel viewModel;

    protected PageListBinding14(Object _bindingComponent, View _root, int _localFieldCount
        , PageLoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // The local field count tells ViewDataBinding how many observable slots the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
