/*
 * Static helpers for the conversation list. clearUnreadStatus marks the private conversation with
 * target "32" as read and ignores the result. createConversationListener hands out a new
 * ConversationListener, which is otherwise unreachable outside this package because that class is
 * package-private.
 */
package com.lanlalin.blockymods.utils.logic;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationUtils {
    public static void clearUnreadStatus() {
        //点击进入聊天页面，标记全部消息为已读
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, String.valueOf(32), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public static ConversationListBehaviorListener createConversationListener() {
        ConversationListBehaviorListener listener = new ConversationListener();
        return listener;
    }
}
