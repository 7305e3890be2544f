/*
 * Holds a dialog layout's confirm button and content text, and keeps a DialogViewModel as its
 * bindable value. No abstract setter is declared, so subclasses decide how mViewModel is set.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView contentText;
    /**
     * Subclasses read this field to fill the content text and the confirm button.
     */
    @Bindable
    protected com.lanlalin.blockymods.view.dialog.DialogViewModel mViewModel;

    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentText = contentText;
    }
}
