/*
 * Abstract data binding base that exposes the left and right ImageView of a layout and declares no
 * bindable variable.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    /**
     * Both views share a type, so only the subclass's argument order decides which view each field
     * holds.
     */
    protected DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
