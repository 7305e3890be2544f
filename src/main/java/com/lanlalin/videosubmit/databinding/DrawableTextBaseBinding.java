/*
 * Base type for a layout made of a single TextView whose text and drawable are bindable
 * properties. A subclass stores mText and mDrawable in the two abstract setters and applies them
 * to textView.
 */
package com.lanlalin.videosubmit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DrawableTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Bindable
    protected String mText;

    @Bindable
    protected Drawable mDrawable;

    protected DrawableTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    /**
     * Implementations store the value and schedule a rebind rather than touching the view
     * directly.
     */
    public abstract void setText(@Nullable String text);

    public abstract void setDrawable(@Nullable Drawable drawable);

}
