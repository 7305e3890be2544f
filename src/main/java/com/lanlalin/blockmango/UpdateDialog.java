package com.lanlalin.blockmango;

import android.app.Activity;

/**
 * The engine's notify dialog (onShowNotifyDialog): DownloadDialog under the update title.
 */
public class UpdateDialog extends DownloadDialog {

    public UpdateDialog(Activity activity, String url, String name, int width, int height, int gravity, int style) {
        super(activity, com.lanlalin.game.R.string.update_text, name, width, height, gravity);
    }
}
