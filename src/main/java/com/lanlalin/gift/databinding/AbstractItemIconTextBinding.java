/*
 * Holds an icon ImageView, a TextView and a dot View as public final fields. Subclasses locate
 * these views in the inflated item layout and hand them to this constructor along with the root.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

public abstract class AbstractItemIconTextBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;
    @androidx.annotation.NonNull
    public final View dotView;
    protected AbstractItemIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView textView
        , View dotView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
        this.dotView = dotView;
    }
}
