/*
 * Holds a PageLoadingView and a RecyclerView together with two bindable values: a list view model
 * and an ItemAdapter. Subclasses must implement setItemAdapter, but no setter for the view model
 * is declared here.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListWithAdapterBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlalin.common.widget.PageLoadingView loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected DataListViewModel mViewModel;
    /**
     * The adapter is kept beside the view model so a subclass can hand both to the RecyclerView
     * when it binds.
     */
    @Bindable
    protected com.lanlalin.center.adapter.ItemAdapter mItemAdapter;

    protected DataListWithAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, PageLoadingView loadingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses implement this to store the adapter; null is allowed.
     */
    public abstract void setItemAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter itemAdapter);
}
