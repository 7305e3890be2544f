/*
 * Handles the server reply to a blacklist request made from ConversationListener. Both error paths
 * show the same failure toast. On success it broadcasts BROADCAST_REFRESH_FRIEND_LIST through
 * MessageMediator with the friend's type, alias and id so friend lists can refresh, then shows a
 * success toast and logs "chat_add_friend_to_blacklist".
 */
package com.lanlalin.blockymods.utils.logic;

import android.content.Context;
import android.os.Message;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.messager.MessageMediator;

import io.rong.imkit.conversationlist.model.BaseUiConversation;

class AddBlacklistCallback extends OnResponseListener {
    final ConversationListener listener;
    final BaseUiConversation conversation;
    final long friendId;
    final Context context;

    AddBlacklistCallback(ConversationListener listener, BaseUiConversation conversation, long friendId, Context context) {
        this.listener = listener;
        this.conversation = conversation;
        this.friendId = friendId;
        this.context = context;
    }

    @Override
    public void onError(int arg0, String arg1) {
        AppToastUtils.showShortNegativeTipToast(context, R.string.add_blacklist_fail);
    }

    @Override
    public void onServerError(int arg0) {
        AppToastUtils.showShortNegativeTipToast(context, R.string.add_blacklist_fail);
    }

    @Override
    public void onSuccess(Object arg0) {
        // Message.obtain takes a pooled message, and getData creates its Bundle on first access,
        // so the puts below need no explicit Bundle.
        Message msg = Message.obtain();
        msg.getData().putInt("friend.type", 4);
        // The alias is the conversation title at the moment of success and may be null.
        msg.getData().putString("friend.alias", conversation.mCore.getConversationTitle());
        msg.getData().putLong("friend.id", friendId);
        MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, msg);
        AppToastUtils.showShortPositiveTipToast(context, R.string.add_blacklist_success);
        ReportDataAdapter.onEvent(context, "chat_add_friend_to_blacklist");
    }
}
