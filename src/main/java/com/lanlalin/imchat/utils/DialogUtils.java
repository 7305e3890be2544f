package com.lanlalin.imchat.utils;

import android.content.Context;

import com.lanlalin.center.utils.LoadingManager;

/**
 * The chat's loading dialog (a party invite card shows it while the party is checked): the app's
 * one loading dialog of LoadingManager, shown over the given page, hidden by whoever finishes the
 * work.
 */
public class DialogUtils {

    private static final DialogUtils INSTANCE = new DialogUtils();

    public static DialogUtils newsInstant() {
        return INSTANCE;
    }

    public void showLoadingDialog(Context context) {
        LoadingManager.getInstance().show(context);
    }

    public void hideLoadingDialog() {
        LoadingManager.getInstance().dismiss();
    }
}
