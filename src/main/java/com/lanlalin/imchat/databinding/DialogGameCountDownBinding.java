/*
 * Holds the count-down dialog's text view and cancel button for DialogGameCountDownBindingImpl to
 * pass in; with no bound variables, these fields are the only way this binding offers to reach
 * those views.
 */
package com.lanlalin.imchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog_game_count_down: the elapsed match-making time and a cancel button.
 */
public abstract class DialogGameCountDownBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCountDown;
    @NonNull
    public final android.widget.Button btnCancel;

    protected DialogGameCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCountDown, android.widget.Button btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountDown = tvCountDown;
        this.btnCancel = btnCancel;
    }
}
