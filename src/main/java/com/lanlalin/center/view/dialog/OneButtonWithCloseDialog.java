/*
 * Dialog with one confirm control plus a close icon, each with its own listener, set through
 * chained setters. The close icon always dismisses before calling its listener; the confirm
 * control dismisses only while backPressEnabled is true and then calls its listener. Back presses
 * go to the platform handler and then to dismiss.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;

public class OneButtonWithCloseDialog extends BaseDialog2 implements View.OnClickListener {

    /**
     * The confirm control is a TextView in this layout rather than a Button.
     */
    private TextView confirmButton;
    private ImageView closeButton;
    private ConfirmClickListener confirmClickListener;
    private CloseClickListener closeClickListener;
    private TextView detailsView;
    private TextView titleView;
    /**
     * This flag only decides whether confirm dismisses; onBackPressed in this class never reads
     * it.
     */
    private boolean backPressEnabled = true;

    public OneButtonWithCloseDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public OneButtonWithCloseDialog setDetailsRes(int v) {
        detailsView.setText(v);
        return this;
    }

    public OneButtonWithCloseDialog setConfirmClickListener(ConfirmClickListener v) {
        this.confirmClickListener = v;
        return this;
    }

    public OneButtonWithCloseDialog setBackPressEnabled(boolean backPressEnabled) {
        this.backPressEnabled = backPressEnabled;
        return this;
    }

    public void initView() {
        setContentView(R.layout.base_dialog_one_button_with_close);
        titleView = findViewById(R.id.tvTitle);
        detailsView = findViewById(R.id.tvDetails);
        confirmButton = findViewById(R.id.btnSure);
        closeButton = findViewById(R.id.ivClose);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public OneButtonWithCloseDialog setConfirmText(int v) {
        confirmButton.setText(v);
        return this;
    }

    public OneButtonWithCloseDialog setTitleIcon(int v) {
        // Left-side icon with the title text cleared, so only the icon shows.
        titleView.setCompoundDrawablesWithIntrinsicBounds(v, 0, 0, 0);
        titleView.setText("");
        return this;
    }

    @Override
    public void onBackPressed() {
        // The base handler cancels the dialog, which itself goes through dismiss, and dismiss is
        // then called once more.
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
            if (closeClickListener != null) {
                closeClickListener.onClose();
            }
        } else if (id == R.id.btnSure) {
            // With backPressEnabled false the dialog stays open after confirm and only the
            // listener runs.
            if (backPressEnabled) {
                dismiss();
            }

            if (confirmClickListener != null) {
                confirmClickListener.onConfirm();
            }
        }
    }

    public OneButtonWithCloseDialog setCloseClickListener(CloseClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        return this;
    }

    public interface ConfirmClickListener {
        void onConfirm();
    }

    public interface CloseClickListener {
        void onClose();
    }
}
