/*
 * Holds the views of a two-button dialog, namely left and right buttons, a button bar layout,
 * title and message texts and cancel, confirm and extra texts. It declares no bindable variable.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonDialogBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout buttonBar;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final android.widget.Button leftButton;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.Button rightButton;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Parameters run buttons, then bar, then the title, message, cancel, confirm and extra texts;
     * since all five texts share a type, any reordering still compiles but puts text in the wrong
     * view.
     */
    protected TwoButtonDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button leftButton, Button rightButton, LinearLayout buttonBar, TextView titleText, TextView messageText, TextView cancelText, TextView confirmText, TextView extraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBar = buttonBar;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.extraText = extraText;
        this.leftButton = leftButton;
        this.messageText = messageText;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }
}
