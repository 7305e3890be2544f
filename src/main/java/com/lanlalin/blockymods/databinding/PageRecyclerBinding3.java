/*
 * Base binding for a layout that exposes only a RecyclerView. It holds a PageListViewModel
 * variable for a subclass and declares no setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

public abstract class PageRecyclerBinding3 extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected PageListViewModel pageViewModel;

    /**
     * Passes the binding arguments to ViewDataBinding and keeps the recycler view.
     */
    protected PageRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
