/*
 * Declares the RecyclerView reference and the bindable view model and adapter of a list layout,
 * leaving setAdapter to a subclass.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class ProduceListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected DataListViewModel viewModel;
    @Bindable
    protected ItemAdapter adapter;

    protected ProduceListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Left abstract so a subclass can store the adapter and trigger its own rebind. getAdapter
     * returns the stored value, null until set.
     */
    public abstract void setAdapter(@Nullable ItemAdapter adapter);

    @Nullable
    public ItemAdapter getAdapter() {
        return adapter;
    }
}
