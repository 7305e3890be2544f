/*
 * Single-button dialog showing only a details text and a TextView used as the confirm control. A
 * click calls the listener first and then dismisses while dismissOnConfirm is set; back presses
 * are honored only while backPressEnabled is true.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;

public class OneTextViewButtonDialog extends BaseDialog2 implements View.OnClickListener {

    private TextView confirmButton;
    private ClickListener clickListener;
    private TextView detailsView;
    private boolean backPressEnabled = true;
    /**
     * Both flags start true and nothing in this class changes either, so confirm dismisses and
     * back closes.
     */
    private boolean dismissOnConfirm = true;

    public OneTextViewButtonDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public OneTextViewButtonDialog setClickListener(ClickListener v) {
        this.clickListener = v;
        return this;
    }

    public void initView() {
        setContentView(R.layout.base_dialog_one_textview_button);
        detailsView = findViewById(R.id.tvDetails);
        confirmButton = findViewById(R.id.btnSure);

        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (backPressEnabled) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSure) {
            if (clickListener != null) {
                clickListener.onClick();
            }
            if (dismissOnConfirm) {
                dismiss();
            }
        }
    }

    public OneTextViewButtonDialog setDetails(String v) {
        detailsView.setText(v);
        return this;
    }

    public interface ClickListener {
        void onClick();
    }
}
