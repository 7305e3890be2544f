/*
 * Handles the new-mail check. On success it forwards the boolean on the new-email token to whoever
 * is registered for it. A server error shows a tip for the status code, and other errors are
 * ignored without any feedback.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.helper.TipToast;

class NewEmailCheckListener extends OnResponseListener<Boolean> {

    final MailManager owner;
    final Context context;

    NewEmailCheckListener(MailManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onSuccess(Boolean hasNewMail) {
        Messenger.getDefault().send(hasNewMail, "token.is.has.new.email");
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
    }
}
