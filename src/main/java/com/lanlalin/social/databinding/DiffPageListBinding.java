/*
 * Declares the binding contract for a paged list layout with a page-loading view and a
 * RecyclerView. Unlike the data-list contract it has no adapter variable, so subclasses bind only
 * the view model and the item decoration.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.view.widget.itemdecoration.LinearSpacingDecoration;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.DiffPageListViewModel;

public abstract class DiffPageListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final PageLoadingView pageLoadingView;

    @Bindable
    protected DiffPageListViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected LinearSpacingDecoration itemDecoration;

    /**
     * Stores the child views before any binding pass runs, so subclasses can use recyclerView
     * directly in executeBindings.
     */
    protected DiffPageListBinding(Object bindingComponent, View root, int localFieldCount
            , PageLoadingView pageLoadingView
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so that each concrete binding decides how a decoration change is scheduled; the
     * argument may be null.
     */
    public abstract void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration);

}
