/*
 * Abstract binding that holds a page-loading view and a recycler view, along with two bindable
 * variables: a list view model and an item adapter. Concrete layouts pass the mapped views to the
 * constructor and implement setAdapterViewModel.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PageLoadingAdapterListBinding extends ViewDataBinding {


    @NonNull
    public final com.lanlalin.common.widget.PageLoadingView pageLoadingView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel;

    @Bindable
    protected com.lanlalin.center.adapter.ItemAdapter adapterViewModel;

    protected PageLoadingAdapterListBinding(Object bindingComponent, View root, int localFieldCount
        , com.lanlalin.common.widget.PageLoadingView pageLoadingView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations should store the value in adapterViewModel, because that field is what the
     * getter below returns.
     */
    public abstract void setAdapterViewModel(@Nullable com.lanlalin.center.adapter.ItemAdapter adapterViewModel);

    @Nullable
    public com.lanlalin.center.adapter.ItemAdapter getAdapterViewModel() {
        return adapterViewModel;
    }

}
