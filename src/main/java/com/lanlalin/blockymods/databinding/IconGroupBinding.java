/*
 * Holds five ImageViews and one caption TextView from a layout. It has no bindable variable, so it
 * offers view lookup only, and callers set any content on the views themselves.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconGroupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final ImageView iconFifth;
    @NonNull
    public final TextView captionText;

    /**
     * The five ImageView parameters share one type, so their order alone decides which icon field
     * gets which view.
     */
    protected IconGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
                               ImageView iconFourth, ImageView iconFifth, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.captionText = captionText;
    }
}
