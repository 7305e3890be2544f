/*
 * Pairs one RecyclerView with two bindable inputs, an ItemAdapter and a DiffDataListViewModel,
 * under a single root view.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;

public abstract class AdapterListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ItemAdapter itemViewModel;
    @Bindable
    protected DiffDataListViewModel listViewModel;

    protected AdapterListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Subclasses implement this to take the ItemAdapter, and null is allowed. Nothing declared
     * here assigns the list view model.
     */
    public abstract void setViewModel2(@Nullable ItemAdapter viewModel);

}
