/*
 * Base binding for a paged list layout that combines a page loading view, a RecyclerView and a
 * SmartRefreshLayout. It has two bound variables, an ItemAdapter and a PageListViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageListBinding13 extends ViewDataBinding {

    @NonNull
    public final PageLoadingView pageLoadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected ItemAdapter itemAdapter;
    /**
     * Unlike itemAdapter, this variable has no abstract setter here, so how it is set is up to the
     * subclass.
     */
    @Bindable
    protected PageListViewModel pageViewModel;

    /**
     * Stores the loading view, the recycler view and the refresh layout after ViewDataBinding
     * receives the component, the root and the observed-field count.
     */
    protected PageListBinding13(Object _bindingComponent, View _root, int _localFieldCount
            , PageLoadingView pageLoadingView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The one setter a subclass must implement; null is allowed.
     */
    public abstract void setItemAdapter(@Nullable ItemAdapter itemAdapter);

}
