/*
 * Declares the views of a paged list layout for data binding: a PageLoadingView, a RecyclerView
 * and a SmartRefreshLayout, each stored once by the constructor in a final field.
 */
package com.lanlalin.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageListBinding extends ViewDataBinding {


    @NonNull
    public final PageLoadingView pageLoading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Unlike the other abstract bindings in this package, no setter or getter is declared for it
     * here. Protected access limits reads and writes to subclasses and same-package code.
     */
    @Bindable
    protected PageListViewModel viewModel;

    protected PageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageLoadingView pageLoading, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoading = pageLoading;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
