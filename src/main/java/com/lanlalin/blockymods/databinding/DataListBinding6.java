/*
 * Abstract binding base for a layout that holds a PageLoadingView and a RecyclerView, with a
 * bindable DataListViewModel slot that subclasses can fill and bind.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBinding6 extends ViewDataBinding {

    /**
     * Left null by the constructor, so it stays unset until something assigns it.
     */
    @Bindable
    protected DataListViewModel viewModel;

    @NonNull
    public final PageLoadingView pageLoadingView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive already resolved and cast by the caller, and localFieldCount is passed
     * straight to ViewDataBinding as the number of observable local field ids.
     */
    protected DataListBinding6(Object bindingComponent, View root, int localFieldCount

        , PageLoadingView pageLoadingView
    
        , RecyclerView recyclerView
    
    ) {
        super(bindingComponent, root, localFieldCount);
    
        this.pageLoadingView = pageLoadingView;
    
        this.recyclerView = recyclerView;
    
    }

}
