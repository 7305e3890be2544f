/*
 * Holds a PageLoadingView and a RecyclerView as final fields, alongside a bindable
 * DataListViewModel. Unlike most holders in this package, it declares no abstract setter for its
 * view model, so mViewModel can only be written by code in a subclass or in this package.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBinding2 extends ViewDataBinding {
    @NonNull
    public final com.lanlalin.common.widget.PageLoadingView loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected DataListViewModel mViewModel;

    protected DataListBinding2(Object _bindingComponent, View _root, int _localFieldCount, PageLoadingView loadingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
