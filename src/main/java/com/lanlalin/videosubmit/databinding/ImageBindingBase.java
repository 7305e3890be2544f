package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with a single image view and no bindable variable. The subclass supplies the
 * view and its observable slot count.
 */
public abstract class ImageBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;

    protected ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
