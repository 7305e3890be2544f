/*
 * Abstract base for paged list bindings. It exposes a PageLoadingView and a RecyclerView, each
 * assigned once from the subclass's mapped views, and holds the DataListViewModel that the
 * subclass setter assigns and its binding pass reads.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class PageListBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.lanlalin.common.widget.PageLoadingView pageLoadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
        @Bindable
        protected DataListViewModel viewModel;

    protected PageListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.lanlalin.common.widget.PageLoadingView pageLoadingView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
    }

}
