/*
 * Base binding for a page list layout. It exposes the loading view and recycler view found in that
 * layout and holds a bindable list view model, which the concrete binding reads to fill the
 * recycler view.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class PageListBinding extends ViewDataBinding {

    @NonNull
    public final com.lanlalin.common.widget.PageLoadingView pageLoadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written only through the subclass setter, which also registers the view model for change
     * tracking.
     */
    @Bindable
    protected DataListViewModel viewModel;

    protected PageListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanlalin.common.widget.PageLoadingView pageLoadingView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
    }


}
