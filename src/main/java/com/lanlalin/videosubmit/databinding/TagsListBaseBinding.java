/*
 * Holds the RecyclerView and tags title TextView of the tags list layout with its bindable view
 * model; TagsListBinding passes in the located views and implements setViewModel.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TagsListBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tagsTitleView;
    // variables
    @androidx.databinding.Bindable
    protected com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel;

    /**
     * _localFieldCount sizes the listener slots for watched observables; TagsListBinding passes 2,
     * for its view model and adapter field.
     */
    protected TagsListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tagsTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tagsTitleView = tagsTitleView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel);

}
