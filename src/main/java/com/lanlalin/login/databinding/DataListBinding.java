/*
 * Declares the abstract binding for a layout whose bound view is a RecyclerView, holding a
 * DataListViewModel that DataListFrameBinding sets and binds.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This field is null until DataListFrameBinding.setViewModel assigns it.
     */
    @Bindable
    protected DataListViewModel viewModel;

    protected DataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
