/*
 * Abstract binding for a dialog layout with positive and negative buttons, a close icon, a button
 * row, title and message texts and a divider. No variables are bindable, so the class only holds
 * references to views that a subclass finds and passes in.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final android.view.View divider;

    /**
     * Views are assigned by position, so two Buttons or two TextViews swapped in a subclass call
     * would compile yet trade roles; the local field count is forwarded to ViewDataBinding.
     */
    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button positiveButton, Button negativeButton, ImageView closeIcon
        , LinearLayout buttonRow, TextView titleView, TextView messageView
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.closeIcon = closeIcon;
        this.buttonRow = buttonRow;
        this.titleView = titleView;
        this.messageView = messageView;
        this.divider = divider;
    }
}
