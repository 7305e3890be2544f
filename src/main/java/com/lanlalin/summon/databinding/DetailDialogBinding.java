/*
 * Holds typed references to the five views of the detail dialog layout and a bindable DetailDialog
 * field. The constructor only stores the views it is given, and unlike the other dialog bindings
 * in this package it declares no setter for the dialog.
 */
package com.lanlalin.summon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.summon.view.dialog.DetailDialog;

public abstract class DetailDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView confirmText;
    /**
     * Protected with no declared setter, so only code in a subclass or in this package can assign
     * it.
     */
    @Bindable
    protected DetailDialog dialog;

    protected DetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
        ImageView imageView, TextView titleText, TextView contentText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmText = confirmText;
    }
}
