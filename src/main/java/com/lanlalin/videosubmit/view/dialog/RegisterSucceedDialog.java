/*
 * Shows a success dialog that closes itself after a short countdown. The timer writes the
 * remaining whole seconds into countdownText for the bound layout, and it dismisses the dialog
 * when it ends.
 */
package com.lanlalin.videosubmit.view.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.databinding.RegisterSucceedDialogBinding;

public class RegisterSucceedDialog extends BaseDialog2 {

    private long remainingSeconds = 0;
    public ObservableField<String> countdownText = new ObservableField<>("0");

    public RegisterSucceedDialog(@NonNull Context context) {
        super(context);
        initView();
        startTimer();
    }

    private void initView() {
        RegisterSucceedDialogBinding binding = (RegisterSucceedDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.videosubmit_dialog_register_succeed, null, false);
        binding.setDialog(this);
        setContentView(binding.getRoot());

    }

    private void startTimer() {
        // The 150 ms beyond three seconds lets the first tick show "(3S)". Later ticks near 2150
        // and 1150 ms show "(2S)" and "(1S)", and then onFinish dismisses.
        new CountDownTimer(3150, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownText.set("(" + millisUntilFinished / 1000 + "S)");
                remainingSeconds = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // remainingSeconds holds the milliseconds from the last tick, so back works only after the
        // first tick has run. Before that the value is 0 and back is ignored.
        if (remainingSeconds >= 3) {
            super.onBackPressed();
        }
    }
}
