/*
 * Shows an unbind-phone dialog with the account's phone number in its title and a code input,
 * forwarding events to callbacks from the caller. Each keystroke passes the whole current text to
 * the callback. Cancel runs its listener then dismisses, confirm only runs its listener, and the
 * delete button takes the submit path.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.InputDialogBinding3;
import com.lanlalin.blockymods.interfaces.UnbindPhoneCallback;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.utils.AppToastUtils;

public class UnbindPhoneDialog extends BaseDialog2 {
    private UnbindPhoneCallback callback;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private View.OnClickListener submitListener;

    /**
     * init's handlers read these fields when an event fires, not when they are registered, so the
     * values assigned here are the ones used.
     */
    public UnbindPhoneDialog(@NonNull Context context, UnbindPhoneCallback callback, View.OnClickListener confirmListener,
                             View.OnClickListener cancelListener, View.OnClickListener submitListener) {
        super(context);
        this.callback = callback;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.submitListener = submitListener;
    }

    /**
     * The cancel listener runs before dismiss, while the dialog is still showing.
     */
    private void onCancelClick(View v) {
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
        dismiss();
    }

    /**
     * Unlike cancel, this does not dismiss the dialog.
     */
    private void onConfirmClick(View v) {
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    /**
     * With a submit listener, an empty input shows a negative toast and keeps the dialog open,
     * while a non-empty input runs the listener then dismisses. Without a listener the dialog
     * simply dismisses.
     */
    private void onSubmitClick(InputDialogBinding3 binding, Context context, View v) {
        if (submitListener != null) {
            if (!TextUtils.isEmpty(binding.inputEdit.getText())) {
                submitListener.onClick(v);
                dismiss();
            } else {
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_phone_code_is_empty);
            }
        } else {
            dismiss();
        }
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        InputDialogBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_unbind_phone, null, false);
        setContentView(binding.getRoot());
        // Inserts the phone number held by AccountCenter into the title format string.
        binding.titleText.setText(
                context.getString(R.string.bind_phone_phone_num, AccountCenter.newInstance().telephone.get()));
        // onTextChanged passes the full current text, e.g. typing 1 then 2 reports "1" then "12".
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (callback != null) {
                    callback.onCodeChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.cancelButton.setOnClickListener((v) -> onCancelClick(v));
        // The delete button leads to the submit path, not to cancel.
        binding.deleteButton.setOnClickListener((v) -> onSubmitClick(binding, context, v));
        binding.confirmButton.setOnClickListener((v) -> onConfirmClick(v));
    }
}
