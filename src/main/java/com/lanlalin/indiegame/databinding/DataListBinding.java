/*
 * Base binding for a layout holding a single RecyclerView, which the constructor stores as a
 * public final field. A protected DataListViewModel slot is left for subclasses to fill and bind.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected DataListViewModel viewModel;

    protected DataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
