/*
 * Abstract binding for a list screen made of a PageLoadingView and a RecyclerView, with two
 * bindable slots: an ItemAdapter and a DataListViewModel. Subclasses supply the views through the
 * constructor and implement setAdapter; this class declares no setter for the view-model slot.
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

public abstract class DataListAdapterBinding extends ViewDataBinding {

    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ItemAdapter mAdapter;
    @Bindable
    protected DataListViewModel mDataListViewModel;

    /**
     * The loading view and recycler view are kept as final fields, so callers can reach them
     * directly after inflation.
     */
    protected DataListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageLoadingView loadingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(@Nullable ItemAdapter adapter);
}
