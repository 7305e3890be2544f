/*
 * Abstract binding for a paged list made of a PageLoadingView and a RecyclerView, with bindable
 * ItemAdapter and DataListViewModel slots. Subclasses provide the views through the constructor
 * and implement setAdapter; no setter for the view-model slot is declared here.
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

public abstract class DataListPageBinding extends ViewDataBinding {

    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ItemAdapter mAdapter;
    @Bindable
    protected DataListViewModel mDataListViewModel;

    /**
     * Both views are assigned once here and stay fixed for the binding's lifetime; the field count
     * is forwarded to ViewDataBinding.
     */
    protected DataListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PageLoadingView loadingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(@Nullable ItemAdapter adapter);

}
