/*
 * Shows a one-button notice dialog from a plain layout whose title, details and button text are
 * set through chained setters. initView must run before the setters, as the constructor ensures,
 * because they write into views it looks up. Tapping the button or the background view dismisses
 * the dialog.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.view.dialog.BaseDialog2;

public class TribeNoticeDialog extends BaseDialog2 implements View.OnClickListener {

    private TextView detailsView;
    private TextView confirmButton;
    private TextView titleView;
    private Context dialogContext;

    public TribeNoticeDialog(@NonNull Context context) {
        super(context);
        dialogContext = context;
        initView();
    }

    /**
     * Returns this so calls chain, e.g. setTitle(a).setDetails(b).setButtonText(c).
     */
    public TribeNoticeDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public TribeNoticeDialog setDetails(String details) {
        detailsView.setText(details);
        return this;
    }

    public TribeNoticeDialog setButtonText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public void initView() {
        setContentView(R.layout.dialog_tribe_notice_one_button);
        detailsView = findViewById(R.id.tvDetails);
        confirmButton = findViewById(R.id.btnSure);
        titleView = findViewById(R.id.tvTitle);
        findViewById(R.id.rlBg).setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both listened ids dismiss; any other view id is ignored.
        switch (v.getId()) {
            case R.id.btnSure: {
                dismiss();
                break;
            }
            case R.id.rlBg: {
                dismiss();
                break;
            }
            default: {
            }
        }
    }
}
