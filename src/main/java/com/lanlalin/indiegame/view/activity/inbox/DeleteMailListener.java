/*
 * Handles the response to MailManager.deleteMails. An error shows the server's message, and a
 * server error shows the message for its status code. On success it shows the deleted tip only for
 * operation type 3, then sends a refresh under the inbox list's token.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

class DeleteMailListener extends OnResponseListener {

    final MailManager owner;
    final int operationType;
    final Context context;

    DeleteMailListener(MailManager owner, int operationType, Context context) {
        this.owner = owner;
        this.operationType = operationType;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        TipToast.showTip(context, message);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
    }

    @Override
    public void onSuccess(Object o) {
        // operation type 3 deletes the mails
        if (operationType == 3) {
            TipToast.showSuccessTip(context, R.string.has_delete);
        }

        // Sent for every operation type. This matches MailListModel's refresh token, so the inbox
        // list reloads after any update.
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.inbox");
    }
}
