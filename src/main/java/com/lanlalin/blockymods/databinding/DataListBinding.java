/*
 * Abstract binding exposing a PageLoadingView and a RecyclerView as final fields, with a bindable
 * DataListViewModel slot. It declares no abstract setter, so assigning the view-model is left to
 * subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBinding extends ViewDataBinding {

    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected DataListViewModel dataListViewModel;

    /**
     * Subclasses pass in the views they found; the local field count goes straight to
     * ViewDataBinding.
     */
    protected DataListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PageLoadingView loadingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
