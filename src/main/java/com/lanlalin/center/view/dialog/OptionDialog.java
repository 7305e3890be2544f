package com.lanlalin.center.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Two-button choice (cancel / confirm) over a message, as TwoButtonDialog lays it out. Each button
 * dismisses the dialog and then runs its listener, if set.
 */
public class OptionDialog extends TwoButtonDialog {

    public OptionDialog(@NonNull Context context) {
        super(context);
    }

    public OptionDialog setConfirmText(@StringRes int res) {
        setSureText(res);
        return this;
    }

    public OptionDialog setContentRes(@StringRes int res) {
        setDetailsText(res);
        return this;
    }

    public OptionDialog setOnConfirmListener(OnConfirmListener listener) {
        setSureListener(listener == null ? null : listener::onConfirm);
        return this;
    }

    /**
     * Runs after the cancel button. Dialog's own setOnCancelListener(DialogInterface.OnCancelListener)
     * still handles back-key and outside-touch cancels.
     */
    public OptionDialog setOnCancelListener(OnCancelClickListener listener) {
        setCancelListener(listener == null ? null : listener::onCancel);
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelClickListener {
        void onCancel();
    }
}
