/*
 * Abstract binding base that exposes one RecyclerView from the layout and keeps a bindable
 * DataListViewModel for subclass binding code to read.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

/**
 * An abstract base class for data bindings.
 */
public abstract class DataRecyclerBinding extends ViewDataBinding {
    protected DataRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      RecyclerView recyclerView
        ) {
        // The observed-field count is passed to ViewDataBinding unchanged, and this class
        // registers nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected DataListViewModel viewModel;
}
