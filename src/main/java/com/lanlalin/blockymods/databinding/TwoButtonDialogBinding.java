/*
 * Holds two buttons, an image, three text views and a divider from one layout as final public
 * fields, so calling code sets content and click listeners directly. No bindable variable is
 * declared, so nothing here is driven by a model and all updates go through these references.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final View dividerView;
    /**
     * Each view argument is stored in the field of the same name; the parameter types fix which
     * kind of view goes where.
     */
    protected TwoButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull Button leftButton, @NonNull Button rightButton, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView priceView, @NonNull View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dividerView = dividerView;
    }
}
