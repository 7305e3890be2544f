/*
 * Declares a binding whose RecyclerView is filled from a list view model and arranged by a
 * GridLayoutManager. Both are bindable variables, and a concrete subclass rebinds them when they
 * change.
 */
package com.lanlalin.recharge_gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RechargeGiftListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected androidx.recyclerview.widget.GridLayoutManager layoutManager;
    /**
     * Only setLayoutManager is declared abstract here. The view model setter is defined only in
     * the subclass.
     */
    @Bindable
    protected com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel;
    // Property setters
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager layoutManager);

    protected RechargeGiftListBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
