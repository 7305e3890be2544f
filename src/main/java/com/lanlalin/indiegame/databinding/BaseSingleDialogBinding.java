/*
 * Abstract binding for a one-button dialog that holds the confirm button and message text passed
 * in by a subclass, plus a protected ChestOneButtonDialog model set through setViewModel.
 */
package com.lanlalin.indiegame.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.ChestOneButtonDialog;

public abstract class BaseSingleDialogBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView messageText;
    protected ChestOneButtonDialog viewModel;

    protected BaseSingleDialogBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton confirmButton
            , androidx.appcompat.widget.AppCompatTextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    /**
     * Accepts a nullable model; the concrete binding stores it and schedules a rebind of the
     * message and the button's click command.
     */
    public abstract void setViewModel(@Nullable ChestOneButtonDialog viewModel);
}
