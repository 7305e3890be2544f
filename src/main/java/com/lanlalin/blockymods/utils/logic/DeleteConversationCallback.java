/*
 * Receives the result of removing a conversation from ConversationListener's delete item: success
 * logs "chat_delete_chat" with the stored context, and an error is dropped without any message to
 * the user.
 */
package com.lanlalin.blockymods.utils.logic;

import android.content.Context;

import com.lanlalin.common.interfaces.ReportDataAdapter;

import io.rong.imlib.RongIMClient;

class DeleteConversationCallback extends RongIMClient.ResultCallback<Boolean> {
    final ConversationListener listener;
    final Context context;

    DeleteConversationCallback(ConversationListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        ReportDataAdapter.onEvent(context, "chat_delete_chat");
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
