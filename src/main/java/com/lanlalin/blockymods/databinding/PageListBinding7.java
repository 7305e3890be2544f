/*
 * Abstract base binding for a refreshable list screen that exposes a loading view, the
 * RecyclerView and its SmartRefreshLayout wrapper as final fields, plus a protected, bindable
 * DataListViewModel for subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageListBinding7 extends ViewDataBinding {

    @NonNull
    public final PageLoadingView mLoadingView;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @Bindable
    protected DataListViewModel mViewModel;

    protected PageListBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , PageLoadingView mLoadingView
        , RecyclerView mRecyclerView
        , SmartRefreshLayout mRefreshLayout) {
        // The local field count is forwarded unchanged; the three views are stored as given, in
        // loading, list, refresh order.
        super(_bindingComponent, _root, _localFieldCount);
        this.mLoadingView = mLoadingView;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }
}
