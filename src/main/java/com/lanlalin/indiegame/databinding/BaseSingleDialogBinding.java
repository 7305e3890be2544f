package com.lanlalin.indiegame.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.ChestOneButtonDialog;

/**
 * Shared views for single-button dialogs driven by ChestOneButtonDialog. Subclasses implement
 * setViewModel and decide which view-model fields are observed and bound.
 */
public abstract class BaseSingleDialogBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull public final android.support.v7.widget.AppCompatButton confirmButton;
    @NonNull public final android.support.v7.widget.AppCompatTextView messageText;
    protected ChestOneButtonDialog viewModel;

    protected BaseSingleDialogBinding(Object bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.AppCompatButton confirmButton
            , android.support.v7.widget.AppCompatTextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable ChestOneButtonDialog viewModel);
}
