/*
 * Abstract binding for a paged list layout that exposes a PageLoadingView and a RecyclerView plus
 * a bindable DataListViewModel. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores the two views; no setter is declared here.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class PageListBinding2 extends ViewDataBinding {
    @NonNull
    public final PageLoadingView pageLoadingView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Protected so a subclass can both store the model and read it while binding.
     */
    @Bindable
    protected DataListViewModel viewModel;

    protected PageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               PageLoadingView pageLoadingView,
                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
    }

}
