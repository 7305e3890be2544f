/*
 * Declares the binding shape shared by layouts with a page loading view and a recycler view.
 * Subclasses pass the views found in their layout to the constructor and keep the bindable
 * DataListViewModel in viewModel, which their binding logic reads.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class PageRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final PageLoadingView pageLoadingView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * GiftListBinding2.setViewModel assigns this and also marks it dirty and requests a rebind;
     * writing the field directly skips both.
     */
    @Bindable
    protected DataListViewModel viewModel;

    protected PageRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                  PageLoadingView oPageLoadingView, RecyclerView oRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.pageLoadingView = oPageLoadingView;
        this.recyclerView = oRecyclerView;
    }
}
