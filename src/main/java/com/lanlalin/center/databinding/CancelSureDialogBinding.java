/*
 * Holds typed references to the title, the message and the two buttons of the pay-failed dialog
 * layout. It declares no bindable variable; a subclass locates the views and passes them in.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for base_dialog_app_recharge_fail_discord: the pay-failed tip with a button to the Discord
 * help channel and a cancel button.
 */
public abstract class CancelSureDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button sureButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * The parameter order is sure, cancel, title, message, and a subclass must pass its views in
     * exactly this order.
     */
    protected CancelSureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button sureButton
        , android.widget.Button cancelButton
        , android.widget.TextView titleText
        , android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sureButton = sureButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
