/*
 * Keeps final references to a button, a RelativeLayout container and two text views from one
 * layout, assigned once after ViewDataBinding's setup, so callers set text and click listeners
 * directly. No bindable variable is declared, so no view here is driven by a model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull Button confirmButton, @NonNull RelativeLayout contentLayout, @NonNull TextView titleView, @NonNull TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
