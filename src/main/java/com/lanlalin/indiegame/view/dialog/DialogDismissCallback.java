/*
 * Message callback that dismisses the loading dialog it holds; SimpleLoadingDialog registers one
 * when it is created.
 */
package com.lanlalin.indiegame.view.dialog;

import com.lanlalin.messager.bundle.MessageCallback;

class DialogDismissCallback implements MessageCallback {
    final SimpleLoadingDialog dialog;

    DialogDismissCallback(SimpleLoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCall() {
        dialog.dismiss();
    }
}
