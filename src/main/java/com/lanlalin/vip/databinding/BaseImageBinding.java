/*
 * Minimal binding base that exposes a single ImageView and has no bindable variable, so subclasses
 * have nothing to rebind.
 */
package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * Takes the ImageView that the subclass has already resolved from the root.
     */
    protected BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
