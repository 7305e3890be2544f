/*
 * Abstract binding that exposes an icon, a container layout and three divider views, and binds no
 * variable.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplitViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * The three dividers are plain Views of the same type, so only argument order decides which
     * becomes top, middle or bottom. A subclass must pass them in that order.
     */
    protected SplitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, LinearLayout containerLayout, View topDivider, View middleDivider,
        View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

}
