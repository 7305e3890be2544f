/*
 * Confirmation dialog with a sure button, a cancel button and a checkbox; the back key is ignored,
 * so only the buttons close it. Pressing sure with the box ticked stores true under
 * "is.show.no.wifi" before the confirm listener runs; cancel only dismisses and notifies its
 * listener.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;

public class NotWifiDialog extends BaseDialog2 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private CheckBox wifiCheckBox;
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;

    public NotWifiDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public NotWifiDialog setConfirmListener(ConfirmListener v) {
        this.confirmListener = v;
        // Setting a confirm listener also ticks the checkbox, so the flag is saved on confirm
        // unless the user unticks it.
        wifiCheckBox.setChecked(true);
        return this;
    }

    public void initView() {
        setContentView(R.layout.base_dialog_not_wifi);

        Button btnSure = findViewById(R.id.btnSure);
        Button btnCancel = findViewById(R.id.btnCancel);
        wifiCheckBox = findViewById(R.id.cbWifi);

        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        wifiCheckBox.setOnCheckedChangeListener(this);
    }

    /**
     * Empty override: back presses neither cancel nor dismiss.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only logs the new state; the box is read again at click time.
        SandboxLogUtils.tag("NotWifiDialog").d(isChecked + "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            // dismiss comes first in both branches, so the listeners run after the window is gone,
            // and still run when dismiss returned early for a non-Activity context.
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        } else if (id == R.id.btnSure) {
            dismiss();
            if (wifiCheckBox.isChecked()) {
                SharedUtils.putBoolean(context, "is.show.no.wifi", true);
            }
            if (confirmListener != null) {
                confirmListener.onClick();
            }
        }
    }

    public NotWifiDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public interface ConfirmListener {
        void onClick();
    }

    public interface CancelListener {
        void onCancel();
    }
}
