package com.lanlalin.indiegame.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

/**
 * Exposes one RecyclerView and holds a DataListViewModel. No setter is declared here.
 */
public abstract class DataListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    protected DataListViewModel viewModel;

    protected DataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
