/*
 * Declares a data-binding base for a paged list layout. It holds a loading view, a recycler view
 * and a smart refresh layout as non-null final references, plus a bindable PageListViewModel that
 * subclasses set and bind.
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

public abstract class PageListBinding9 extends ViewDataBinding {

    @Bindable
    protected PageListViewModel mPageListViewModel;
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Hands the binding component, root and observer slot count to ViewDataBinding, then keeps the
     * three views passed in by the subclass.
     */
    protected PageListBinding9(Object _bindingComponent, View _root, int _localFieldCount, PageLoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
