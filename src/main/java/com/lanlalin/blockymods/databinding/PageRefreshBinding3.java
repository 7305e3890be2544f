/*
 * Declares the common base for layouts with a loading view and a RecyclerView inside a
 * SmartRefreshLayout. It also holds two bindable values: an ItemAdapter named item and a
 * PageListViewModel. Subclasses pass in the views through the constructor and implement setItem.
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

public abstract class PageRefreshBinding3 extends ViewDataBinding {

    @NonNull
    public final PageLoadingView pageLoadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected ItemAdapter item;

    @Bindable
    protected PageListViewModel viewModel;

    /**
     * The local field count goes straight to ViewDataBinding and sets how many observables a
     * subclass may register.
     */
    protected PageRefreshBinding3(Object _bindingComponent, View _root, int _localFieldCount, PageLoadingView pageLoadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * A subclass decides how the stored adapter is marked dirty and rebound.
     */
    public abstract void setItem(@Nullable ItemAdapter item);
}
