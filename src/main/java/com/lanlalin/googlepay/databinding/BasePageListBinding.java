/*
 * Abstract base for a data binding whose layout holds a PageLoadingView and a RecyclerView. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding
 * and keeps both views as final public fields.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class BasePageListBinding extends ViewDataBinding {
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bindable list view model that subclasses such as PageListBinding2 assign and rebind from.
     */
    @Bindable
    protected DataListViewModel viewModel;

    protected BasePageListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PageLoadingView loadingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
