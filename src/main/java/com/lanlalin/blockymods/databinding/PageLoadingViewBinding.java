/*
 * Abstract binding that exposes a PageLoadingView and a RecyclerView and holds a bindable
 * DataListViewModel. It declares no setter, so assigning the model is left to a subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class PageLoadingViewBinding extends ViewDataBinding {
    @NonNull
    public final PageLoadingView pageLoadingView;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected DataListViewModel viewModel;

    /**
     * Views are stored in parameter order, and the first three arguments go straight to
     * ViewDataBinding.
     */
    protected PageLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PageLoadingView pageLoadingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
    }

}
