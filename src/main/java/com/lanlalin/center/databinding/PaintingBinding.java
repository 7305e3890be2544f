/*
 * Declares the rounded shape view, the image view and the PaintingView variable of a painting
 * layout. A subclass passes the two views to the constructor and must implement setPainting. No
 * getter is declared, so the variable is read only through the protected field.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for view_painting: the rounded background shape and the image of a PaintingView. The
 * subclass binds the view.
 */
public abstract class PaintingBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlalin.common.widget.RoundRectView roundRectView;
    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    protected com.lanlalin.center.view.widget.PaintingView painting;

    protected PaintingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanlalin.common.widget.RoundRectView roundRectView
        , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundRectView = roundRectView;
        this.imageView = imageView;
    }

    public abstract void setPainting(@Nullable com.lanlalin.center.view.widget.PaintingView painting);
}
