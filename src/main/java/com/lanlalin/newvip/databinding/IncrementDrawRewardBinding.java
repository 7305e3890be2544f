/*
 * Abstract binding base for a reward dialog with an icon image, a picture image and a background
 * view, plus an IncrementDrawRewardDialog model. Subclasses store the model through setViewModel,
 * and getViewModel returns it.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.incrementdraw.IncrementDrawRewardDialog;

public abstract class IncrementDrawRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView pictureView;
    @NonNull
    public final View backgroundView;

    /**
     * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected IncrementDrawRewardDialog viewModel;

    protected IncrementDrawRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , ImageView pictureView
        , View backgroundView
    ) {
        // Views are stored only after the base constructor has run.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.pictureView = pictureView;
        this.backgroundView = backgroundView;
    }
    public abstract void setViewModel(@Nullable IncrementDrawRewardDialog viewModel);

    @Nullable
    public IncrementDrawRewardDialog getViewModel() {
        return viewModel;
    }

}
