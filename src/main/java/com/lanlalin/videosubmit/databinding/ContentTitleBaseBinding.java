/*
 * Holds the RecyclerView and title TextView of the title-list layout plus its bindable view model;
 * ContentTitleBinding locates the views, passes them in and implements setViewModel.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentTitleBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    // variables
    @androidx.databinding.Bindable
    protected com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel;

    /**
     * _localFieldCount sizes the listener slots for the observables the subclass watches;
     * ContentTitleBinding passes 2.
     */
    protected ContentTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel);

}
