/*
 * Base binding for a layout holding one RecyclerView, with a DataListViewModel kept in a @Bindable
 * field; a subclass passes its observable local field count and the RecyclerView it found in the
 * inflated tree.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBaseBinding extends ViewDataBinding {
    @Bindable
    protected DataListViewModel viewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected DataListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
