/*
 * Holds typed references to four views of a dialog layout and a bindable NewbieGuideDialog. A
 * concrete subclass locates the views, passes them to the constructor in a fixed order, and
 * implements setDialog to supply the dialog.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.NewbieGuideDialog;

public abstract class ActionDialogBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final AppCompatTextView actionText;

    @Bindable
    protected NewbieGuideDialog dialog;

    protected ActionDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout,
                                   AppCompatTextView actionText) {
        // The base class keeps the root view and reserves _localFieldCount slots for observables
        // it tracks while binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.actionText = actionText;
    }

    public abstract void setDialog(@Nullable NewbieGuideDialog dialog);
}
