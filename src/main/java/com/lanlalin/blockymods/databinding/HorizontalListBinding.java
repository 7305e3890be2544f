/*
 * Holds a single AutoHorizontalRecyclerView and a DataListViewModel field for a concrete subclass
 * to bind into it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.AutoHorizontalRecyclerView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class HorizontalListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AutoHorizontalRecyclerView recyclerView;

    // variables
    @Bindable
    protected DataListViewModel viewModel;

    /**
     * Stores the one recycler view as passed; the local field count goes straight to the base
     * class.
     */
    protected HorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoHorizontalRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
