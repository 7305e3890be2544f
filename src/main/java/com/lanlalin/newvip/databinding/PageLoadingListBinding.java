/*
 * Abstract binding that holds a list layout's page-loading view and recycler view, plus a bindable
 * list view model. It defines no setter, so subclasses such as PageLoadingRecyclerBinding assign
 * viewModel and bind it.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PageLoadingListBinding extends ViewDataBinding {


    @NonNull
    public final com.lanlalin.common.widget.PageLoadingView pageLoadingView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel;

    protected PageLoadingListBinding(Object bindingComponent, View root, int localFieldCount
        , com.lanlalin.common.widget.PageLoadingView pageLoadingView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
    }
}
