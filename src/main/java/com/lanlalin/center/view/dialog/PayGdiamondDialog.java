/*
 * Asks the user to confirm a payment whose amount, needCount, is put into a formatted string. The
 * cancel button runs the left listener and the confirm button runs the main listener, and both
 * then dismiss the dialog. On confirm, if the checkbox is ticked, e0.x().s is also called with the
 * current user id and true.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.dialog.FullScreenDialog;
import com.lanlalin.greendao.e.e0;

public class PayGdiamondDialog extends FullScreenDialog implements View.OnClickListener {

    private CheckBox cbWifi;
    private OnTwoButtonDialogClickListener listener;
    private OnTwoButtonDialogClickListener LeftListener;

    public PayGdiamondDialog(Context context, int needCount) {
        super(context);
        initView(needCount);
    }

    public void initView(int needCount) {
        setContentView(R.layout.base_dialog_pay_gdiamond);
        Button btnSure = findViewById(R.id.btnSure);
        Button btnCancel = findViewById(R.id.btnCancel);
        cbWifi = findViewById(R.id.cbWifi);
        TextView tvDetails = findViewById(R.id.tvDetails1);
        // needCount is filled into the base_gcube_need_pay format string, so the text is fixed
        // when the dialog is built.
        tvDetails.setText(context.getString(R.string.base_gcube_need_pay, needCount));
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        // Ticked by default, so the call on confirm runs unless the user unticks the box.
        cbWifi.setChecked(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCancel) {
            if (LeftListener != null) {
                LeftListener.onClick();
            }
            if (isShowing()) {
                dismiss();
            }
        } else if (id == R.id.btnSure) {
            if (listener != null) {
                listener.onClick();
            }
            // Runs after the confirm listener and before the dialog is dismissed.
            if (cbWifi.isChecked()) {
                e0.x().s(AccountCenter.newInstance().userId.get(), true);
            }
            if (isShowing()) {
                dismiss();
            }
        }
    }

    public PayGdiamondDialog setLeftListener(OnTwoButtonDialogClickListener leftlistener) {
        this.LeftListener = leftlistener;
        return this;
    }

    public PayGdiamondDialog setListener(OnTwoButtonDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnTwoButtonDialogClickListener {
        void onClick();
    }
}
