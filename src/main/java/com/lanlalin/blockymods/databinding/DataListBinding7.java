/*
 * Abstract binding base that keeps a page loading view and a recycler view, both handed in by a
 * subclass constructor, plus a bindable list view model that subclasses read and write.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class DataListBinding7 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.lanlalin.common.widget.PageLoadingView loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel;

    /**
     * The base class is set up with the component, root and local field count before the two views
     * are stored, so the final fields are fixed once per instance.
     */
    protected DataListBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanlalin.common.widget.PageLoadingView loadingView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
