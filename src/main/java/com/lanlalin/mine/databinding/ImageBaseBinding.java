/*
 * Declares the single ImageView of an image layout for data binding; the constructor stores it and
 * it stays fixed, and there is no bound variable.
 */
package com.lanlalin.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {


    @NonNull
    public final ImageView ivIcon;

    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

}
