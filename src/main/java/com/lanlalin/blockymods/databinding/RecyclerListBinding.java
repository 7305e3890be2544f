/*
 * Declares a data-binding base for a layout whose only held view is a recycler view, with bindable
 * ItemAdapter and DataListViewModel fields for subclasses to fill.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @Bindable
    protected ItemAdapter mAdapterViewModel;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Gives ViewDataBinding the component, root and observer slot count, then keeps the recycler
     * view passed in by the subclass.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setAdapterViewModel(@Nullable ItemAdapter adapterViewModel);

    @Bindable
    protected DataListViewModel mDataListViewModel;
}
