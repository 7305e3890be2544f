/*
 * Holds the page-loading view and RecyclerView of a list layout together with the bindable
 * DataListViewModel; a concrete subclass resolves the views, passes them to the constructor and
 * rebinds whenever viewModel changes.
 */
package com.lanlalin.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class BaseDataListBinding extends ViewDataBinding {
    @NonNull
    public final PageLoadingView pageLoadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected DataListViewModel viewModel;

    /**
     * Both views must already be resolved from the inflated root by the subclass. They are stored
     * as given and never reassigned.
     */
    protected BaseDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  PageLoadingView pageLoadingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
    }
}
