/*
 * Holds the views of one recommended-tribe row, plus the row's view model, for a data-binding
 * subclass to fill in. The subclass constructor passes the views it finds in the inflated layout
 * into this constructor, which stores them in final fields. The view model is assigned separately,
 * later.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeno.TribeRecommendationItemViewModel;

/**
 * A recommended tribe's row: its picture, name, state and members.
 */
public abstract class TribeRecommendationItemBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView headView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView infoText;
    /**
     * The constructor does not set this, so it stays null until assigned, and row binding code
     * must handle a missing model.
     */
    @Bindable
    protected TribeRecommendationItemViewModel itemViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields.
     */
    protected TribeRecommendationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Guideline startGuideline, Guideline endGuideline, ImageView headView,
                                                 TextView nameText, TextView statusText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.headView = headView;
        this.nameText = nameText;
        this.statusText = statusText;
        this.infoText = infoText;
    }
}
