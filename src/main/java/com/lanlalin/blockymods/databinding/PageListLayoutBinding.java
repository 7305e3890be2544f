/*
 * Abstract binding for a paged list layout that exposes a page loading view, a RecyclerView and a
 * SmartRefreshLayout, and keeps a bindable PageListViewModel in mViewModel. The constructor stores
 * the three views it is given; setting the model and running bindings are left to subclasses.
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

public abstract class PageListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final PageLoadingView pageLoadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected PageListViewModel mViewModel;

    protected PageListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PageLoadingView pageLoadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
