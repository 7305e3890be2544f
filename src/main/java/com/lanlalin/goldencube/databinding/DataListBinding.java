/*
 * Declares the abstract binding for a list screen that pairs a PageLoadingView with a RecyclerView
 * and keeps a bindable DataListViewModel for subclasses; both views are set once through the
 * protected constructor.
 */
package com.lanlalin.goldencube.databinding;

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
    public final RecyclerView listView;
    @Bindable
    protected DataListViewModel viewModel;

    protected DataListBinding(Object _bindingComponent, View root, int localFieldCount
            , PageLoadingView loadingView
            , RecyclerView listView
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.listView = listView;
    }
}
