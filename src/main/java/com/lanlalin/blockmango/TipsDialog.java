package com.lanlalin.blockmango;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The engine's tip shown in a dialog (BlockManEchoesActivity.showTips): its text and an OK button
 * that closes it.
 */
public class TipsDialog extends AlertDialog {

    public TipsDialog(Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }

    public TipsDialog setContent(String content) {
        setMessage(content);
        return this;
    }
}
