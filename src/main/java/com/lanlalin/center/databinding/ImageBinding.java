/*
 * Declares the two view fields of a turntable reward item layout, which a subclass constructor
 * sets once; there is no bindable variable, so nothing here can be set or observed.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for base_item_ads_turntable: one reward image of the ads turntable and its highlight.
 */
public abstract class ImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivReward;
    @NonNull
    public final android.view.View view18;

    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivReward
        , android.view.View view18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReward = ivReward;
        this.view18 = view18;
    }
}
