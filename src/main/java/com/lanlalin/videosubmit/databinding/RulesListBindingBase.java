/*
 * Holds the list, divider and title views of a rules layout plus the bound ActivityViewModel.
 * Binding that model is left to the subclass through the abstract setViewModel.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RulesListBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    protected com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel;

    /**
     * Parameters arrive as list, titleText, divider, which differs from the field order, so
     * callers must pass the views in this order.
     */
    protected RulesListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView titleText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * RulesContentBinding's version also registers the model as an observable in slot 1 before
     * storing it.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel);
}
