/*
 * Abstract binding for a layout with one RecyclerView and two bindable variables, a
 * DataListViewModel and a ViewHolderFactoryImpl. The constructor passes component, root and slot
 * count to ViewDataBinding, then stores the list view.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.ViewHolderFactoryImpl;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected DataListViewModel dataListViewModel;
    @Bindable
    protected ViewHolderFactoryImpl viewHolderFactory;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
