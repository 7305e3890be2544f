/*
 * Confirmation dialog for paying an amount passed to the constructor, formatted into the
 * base_gcube_need_pay string. Its checkbox starts ticked; confirming with it still ticked stores
 * true through setShowGoldDiamondDialog. Both buttons call their listener first and then dismiss
 * only if the dialog is still showing, so a listener that closes it is not followed by a second
 * dismiss.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;
import com.lanlalin.greendao.helper.UserCacheStore;

public class PayGcubeDialog extends BaseDialog2 implements View.OnClickListener {

    private CheckBox checkBox;

    /**
     * Both listeners share the ClickListener type; either may be left null.
     */
    private ClickListener confirmListener, cancelListener;

    public PayGcubeDialog(@NonNull Context context, int gdiamond) {
        super(context);
        initView(gdiamond);
    }

    public PayGcubeDialog setConfirmListener(ClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public PayGcubeDialog setCancelListener(ClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btnCancel) {
            if (cancelListener != null) {
                cancelListener.onClick();
            }
            if (isShowing()) {
                dismiss();
            }
        } else if (i == R.id.btnSure) {
            if (confirmListener != null) {
                confirmListener.onClick();
            }
            // The box is read after the confirm listener returns, so the listener runs before the
            // flag is stored.
            if (checkBox.isChecked()) {
                UserCacheStore.INSTANCE.setShowGoldDiamondDialog(true);
            }
            if (isShowing()) {
                dismiss();
            }
        }
    }

    public void initView(int amount) {
        setContentView(R.layout.base_dialog_pay_gdiamond);
        Button btnSure = findViewById(R.id.btnSure);
        Button btnCancel = findViewById(R.id.btnCancel);
        checkBox = findViewById(R.id.cbWifi);

        TextView needPayView = findViewById(R.id.tvDetails1);
        needPayView.setText(context.getString(R.string.base_gcube_need_pay, amount));

        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        checkBox.setChecked(true);
    }

    public interface ClickListener {
        void onClick();
    }
}
