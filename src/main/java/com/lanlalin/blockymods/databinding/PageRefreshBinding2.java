/*
 * Abstract binding base that pairs a RecyclerView with a SmartRefreshLayout and a bindable
 * PageListViewModel. A subclass passes the list first and the refresh layout second, and the final
 * fields keep them for direct access.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * An abstract base class for data bindings.
 */
public abstract class PageRefreshBinding2 extends ViewDataBinding {
    /**
     * The observed-field count is passed to ViewDataBinding unchanged.
     */
    protected PageRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount, 
      RecyclerView recyclerView,
                         SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected PageListViewModel viewModel;
}
