/*
 * Exposes an ImageView, a TextView and a divider View from one layout root, plus a protected
 * bindable mItem of type GcubeItemViewModel. No setter is declared here, so any assignment to
 * mItem happens in subclasses.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LimitedItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.view.View divider;

    // variables
    @Bindable
    protected com.lanlalin.gift.view.limited.GcubeItemViewModel mItem;

    /**
     * All three views are final and set only here; the caller passes _localFieldCount, the number
     * of observable fields its subclass may register.
     */
    protected LimitedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.divider = divider;
    }
}
