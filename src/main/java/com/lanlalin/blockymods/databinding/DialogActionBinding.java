/*
 * Abstract binding for a dialog with a title, a message, a content LinearLayout, confirm and
 * cancel buttons and a divider view. It has no bindable variables, so it only gives callers
 * direct, non-null access to views that a subclass finds in the inflated tree.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final android.view.View divider;

    /**
     * Parameter order decides which field each view lands in, so a subclass must pass the views in
     * exactly this order.
     */
    protected DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, Button cancelButton, LinearLayout contentLayout
        , TextView titleView, TextView messageView, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.divider = divider;
    }
}
