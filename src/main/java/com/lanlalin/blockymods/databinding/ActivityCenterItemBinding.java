/*
 * Holds the views of one activity center card as final public fields, so callers reach the card,
 * image, countdown widget, text and divider without lookups. It also has a protected bindable slot
 * for the card's view model, which a subclass fills.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView;

/**
 * Holds the views of an activity center card. viewModel is the bound ActivityCenterItemViewModel.
 */
public abstract class ActivityCenterItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ListItemCountDownView countDownView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View divider;
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterItemViewModel viewModel;

    /**
     * A subclass passes in the views it located in the inflated layout. The first three arguments
     * go straight to ViewDataBinding, where _localFieldCount sizes the table of observables the
     * subclass may register.
     */
    protected ActivityCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageView
        , com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView countDownView
        , android.widget.TextView textView
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.countDownView = countDownView;
        this.textView = textView;
        this.divider = divider;
    }
}
