package com.lanlalin.imchat.utils;

import android.content.Context;

import com.lanlalin.imchat.ui.dialog.LoadingDialog;

/**
 * The chat's one loading dialog (a party invite card shows it while the party is checked): shown
 * over the given page, hidden by whoever finishes the work.
 */
public class DialogUtils {

    private static final DialogUtils INSTANCE = new DialogUtils();
    private LoadingDialog loadingDialog;

    public static DialogUtils newsInstant() {
        return INSTANCE;
    }

    public void showLoadingDialog(Context context) {
        hideLoadingDialog();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
