/*
 * Abstract binding with one RecyclerView reference and a @Bindable DataListViewModel field; it
 * declares no setter, so any code that stores the model lives in a subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBinding15 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected DataListViewModel viewModel;
    protected DataListBinding15(Object _bindingComponent, View _root, int _localFieldCount,
                    RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
