/*
 * Declares the binding contract for a list layout that pairs a page-loading view with a
 * RecyclerView, and holds three bindable variables for it: an item decoration, a list view model
 * and an adapter. Subclasses locate the two child views and apply the variables in their own
 * binding pass.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.center.view.widget.itemdecoration.LinearSpacingDecoration;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;

public abstract class DiffDataListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final PageLoadingView pageLoadingView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bindable fields are protected so subclasses can read them when they push values into the
     * views.
     */
    @Bindable
    protected LinearSpacingDecoration itemDecoration;

    @Bindable
    protected DiffDataListViewModel viewModel;

    @Bindable
    protected ItemAdapter adapter;

    /**
     * Passes the root and the count of observed local fields on to ViewDataBinding, and keeps the
     * two child views that the subclass has already located.
     */
    protected DiffDataListBinding(Object bindingComponent, View root, int localFieldCount
            , PageLoadingView pageLoadingView
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.pageLoadingView = pageLoadingView;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so that each concrete binding decides how a new decoration reaches the views;
     * SmartDataListBinding is one such binding, and there the value may be null.
     */
    public abstract void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration);

    public abstract void setAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter adapter);

}
