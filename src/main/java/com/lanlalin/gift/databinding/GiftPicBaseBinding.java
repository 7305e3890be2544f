/*
 * Abstract holder for a gift picture layout's image and stroked quantity text. Both are assigned
 * once in the constructor, so subclasses and callers read them as final fields.
 */
package com.lanlalin.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;

public abstract class GiftPicBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView picView;

    @NonNull
    public final StrokeTextView quantityText;

    /**
     * The views come from the subclass already cast; nothing else is set here.
     */
    protected GiftPicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView picView, StrokeTextView quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picView = picView;
        this.quantityText = quantityText;
    }}
