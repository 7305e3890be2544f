/*
 * Holds a PageLoadingView and a RecyclerView for a paged list, with a PageListViewModel field that
 * a concrete subclass binds into them.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

public abstract class PageListBinding23 extends ViewDataBinding {

    // views
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;

    // variables
    @Bindable
    protected PageListViewModel viewModel;

    /**
     * The loading view comes before the recycler view; both are stored as passed, and the local
     * field count goes to the base class.
     */
    protected PageListBinding23(Object _bindingComponent, View _root, int _localFieldCount
        , PageLoadingView loadingView, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
