package com.lanlalin.blockmango;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * The engine's alert dialog (onShowAlertDialog): its text (name), under the download title, of
 * the size (pixels, 0 wraps) and at the gravity the engine asks; url is the engine's id of it.
 */
public class DownloadDialog extends AlertDialog {

    private final int width;
    private final int height;
    private final int gravity;

    public DownloadDialog(Activity activity, String url, String name, int width, int height, int gravity, int style) {
        this(activity, com.lanlalin.game.R.string.download_text, name, width, height, gravity);
    }

    /** The same dialog under another title (UpdateDialog). */
    protected DownloadDialog(Activity activity, int title, String name, int width, int height, int gravity) {
        super(activity);
        this.width = width;
        this.height = height;
        this.gravity = gravity;
        setTitle(activity.getString(title));
        setMessage(name);
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            if (gravity != 0) {
                params.gravity = gravity;
            }
            window.setAttributes(params);
        }
    }
}
