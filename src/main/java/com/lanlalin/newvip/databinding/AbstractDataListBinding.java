/*
 * Declares the abstract data binding base for a layout built around one RecyclerView, exposing
 * that view as a public final field and holding a bindable DataListViewModel that concrete
 * subclasses set and then read when they bind.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

abstract public class AbstractDataListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected DataListViewModel mViewModel;

    protected AbstractDataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
