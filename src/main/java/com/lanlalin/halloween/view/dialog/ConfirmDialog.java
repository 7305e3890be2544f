package com.lanlalin.halloween.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.halloween.R;

/**
 * The event pages' question dialog: a title, a message and one button that runs onConfirm and
 * closes it; the close button (or a tap outside) closes it and does nothing else.
 */
public class ConfirmDialog extends BaseDialog2 {

    public ConfirmDialog(Context context, String title, String message, String confirmText, Runnable onConfirm) {
        super(context);
        setContentView(R.layout.halloween_dialog_tips);
        ((TextView) findViewById(R.id.tv_tips_title)).setText(title);
        ((TextView) findViewById(R.id.tv_tips_message)).setText(message);
        TextView confirm = findViewById(R.id.tv_tips_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm.run();
        });
        findViewById(R.id.tv_tips_close).setOnClickListener(v -> dismiss());
    }
}
