/*
 * Abstract data-binding base for a list screen. It keeps a page loading view and a RecyclerView
 * passed in by a concrete subclass, plus two bindable slots for an item adapter and a list view
 * model that subclasses set and bind.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBaseBinding extends ViewDataBinding {
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ItemAdapter adapter;
    @Bindable
    protected DataListViewModel viewModel;

    protected DataListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageLoadingView loadingView
        , RecyclerView recyclerView
    ) {
        // The superclass constructor runs first, then the two final view fields are fixed for the
        // binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
    public abstract void setAdapter(@Nullable ItemAdapter ItemAdapter);
}
