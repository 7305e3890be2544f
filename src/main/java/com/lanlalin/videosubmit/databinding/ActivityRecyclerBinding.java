/*
 * Abstract binding for a list layout of a RecyclerView plus a tips TextView, bound to an
 * ActivityViewModel; EspecialListBinding extends it and fills recyclerView's adapter from the
 * model.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecyclerBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tipsView;
    @androidx.databinding.Bindable
    protected com.lanlalin.videosubmit.view.activity.ActivityViewModel activity;

    /**
     * Arguments follow this fixed order; EspecialListBinding passes 2 as _localFieldCount and its
     * bindings slots 1 and 2 as the two views.
     */
    protected ActivityRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tipsView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tipsView = tipsView;
    }
    public abstract void setActivity(@androidx.annotation.Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel activity);
}
