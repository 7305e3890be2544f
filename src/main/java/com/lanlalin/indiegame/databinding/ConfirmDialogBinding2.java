package com.lanlalin.indiegame.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.ui.dialog.model.ConfirmDialogViewModel;

/**
 * Exposes the confirm button and the message text. setViewModel is abstract, so each subclass
 * decides which fields it observes.
 */
public abstract class ConfirmDialogBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton confirmButton;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView messageText;
    // variables
    @Nullable
    protected ConfirmDialogViewModel viewModel;

    protected ConfirmDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatButton confirmButton
        , android.support.v7.widget.AppCompatTextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
    public abstract void setViewModel(@Nullable ConfirmDialogViewModel viewModel);

}
