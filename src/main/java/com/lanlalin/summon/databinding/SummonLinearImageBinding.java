/*
 * Holds typed references to a root LinearLayout and an ImageView inside it. SummonPicLinearBinding
 * supplies both from the inflated layout, and no variables are bound.
 */
package com.lanlalin.summon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummonLinearImageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView imageView;

    protected SummonLinearImageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
    }
}
