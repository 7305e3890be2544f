/*
 * Abstract binding that exposes six views of a dialog layout: two buttons, an icon, a title, a
 * subtitle and a divider. It binds no variable.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;

    /**
     * Each view is stored once in a public final field. The arguments must come in this order,
     * because their types alone do not tell the two buttons or the two texts apart.
     */
    protected DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, Button secondButton, ImageView iconImage, TextView titleText,
        TextView subtitleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

}
