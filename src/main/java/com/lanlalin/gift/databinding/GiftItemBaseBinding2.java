/*
 * Abstract holder for a gift item layout's three views: a picture, a refresh image and a stroked
 * quantity text. They are fixed once at construction, so subclasses and callers reach them
 * directly as final fields without any lookup.
 */
package com.lanlalin.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;

public abstract class GiftItemBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView picView;

    @NonNull
    public final ImageView refreshView;

    @NonNull
    public final StrokeTextView quantityText;

    /**
     * Subclasses pass in the views they have already located and cast; _localFieldCount goes to
     * the parent unchanged.
     */
    protected GiftItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView picView, ImageView refreshView, StrokeTextView quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picView = picView;
        this.refreshView = refreshView;
        this.quantityText = quantityText;
    }}
