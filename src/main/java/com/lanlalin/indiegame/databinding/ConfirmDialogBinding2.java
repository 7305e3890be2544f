/*
 * Base binding for a confirm dialog layout that exposes a confirm button, a message text view and
 * a nullable ConfirmDialogViewModel slot. Subclasses supply the views through the constructor and
 * implement setViewModel to store the model and schedule a rebind.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.ui.dialog.confirm.ConfirmDialogViewModel;

public abstract class ConfirmDialogBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    // variables
    @Nullable
    protected ConfirmDialogViewModel viewModel;

    protected ConfirmDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , androidx.appcompat.widget.AppCompatTextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
    public abstract void setViewModel(@Nullable ConfirmDialogViewModel viewModel);

}
