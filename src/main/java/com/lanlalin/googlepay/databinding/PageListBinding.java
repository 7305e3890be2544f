/*
 * Abstract base for the paged list binding: it holds the RecyclerView and SmartRefreshLayout a
 * concrete subclass passes in, plus the bindable PageListViewModel that the subclass's
 * setViewModel stores and its executeBindings reads.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected PageListViewModel viewModel;
    
    /**
     * _localFieldCount is the number of observable slots the subclass uses; PageListLayoutBinding
     * passes 1.
     */
    protected PageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
