/*
 * Base binding for a simple toolbar layout. It exposes back and more buttons, icon and logo
 * images, the container, an action image, and title and subtitle text as final fields set once in
 * the constructor. It also holds a SimpleToolbarViewModel, which a concrete subclass receives
 * through setViewModel and turns into view updates.
 */
package com.lanlalin.lightbase.lightbase.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.lightbase.view.toolbar.SimpleToolbarViewModel;

public abstract class SimpleToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView actionImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected SimpleToolbarViewModel viewModel;

    protected SimpleToolbarBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageButton backButton,
                                   ImageButton moreButton, ImageView iconImage,
                                   ImageView logoImage, ConstraintLayout container,
                                   AppCompatImageView actionImage, TextView titleText,
                                   TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.container = container;
        this.actionImage = actionImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so each concrete binding decides which of the eight views react to the model.
     */
    public abstract void setViewModel(@Nullable SimpleToolbarViewModel viewModel);

    /**
     * Returns the model a subclass last stored, or null before any has been set.
     */
    @Nullable
    public SimpleToolbarViewModel getViewModel() {
        return viewModel;
    }
}
