/*
 * Wraps a mail-list response listener. On success it flags the first mail with setFirst(true),
 * then hands the same list on. Errors and server errors pass through unchanged.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.entity.MailInfo;

import java.util.List;

/**
 * The inbox's mails for the list: the first one is marked so it opens at once.
 */
class MailListResponseListener extends OnResponseListener<List<MailInfo>> {

    final MailListModel model;
    final OnResponseListener<List<MailInfo>> callback;

    MailListResponseListener(MailListModel model, OnResponseListener<List<MailInfo>> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<MailInfo> mails) {
        // A null or empty list is passed on as it is, with nothing marked.
        if (mails != null && !mails.isEmpty()) {
            mails.get(0).setFirst(true);
        }
        callback.onSuccess(mails);
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onServerError(int code) {
        callback.onServerError(code);
    }
}
