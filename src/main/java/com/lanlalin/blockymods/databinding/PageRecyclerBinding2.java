/*
 * Abstract binding that exposes one RecyclerView and holds a bindable PageListViewModel. It
 * declares no setter, leaving assignment and binding to a subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

public abstract class PageRecyclerBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Protected and null until a subclass assigns it.
     */
    @Bindable
    protected PageListViewModel viewModel;

    protected PageRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
