/*
 * Holds the picture ImageView and the quantity StrokeTextView as public final fields for direct
 * access. Subclasses find the views in the inflated layout and pass them in, together with the
 * root and the local field count, to ViewDataBinding.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

public abstract class AbstractItemQuantityBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView picView;
    @androidx.annotation.NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView quantityView;
    protected AbstractItemQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView picView
        , com.lanlalin.center.view.widget.StrokeTextView quantityView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picView = picView;
        this.quantityView = quantityView;
    }
}
