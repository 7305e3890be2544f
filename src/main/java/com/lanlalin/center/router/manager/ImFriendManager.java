package com.lanlalin.center.router.manager;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * The IM client's friend calls that the friend list makes when a friend changes: the name and
 * picture that chats show, and a friend's private conversation when the friendship ends.
 */
public class ImFriendManager {

    public static void refreshUserInfo(String userId, String name, Uri portraitUri) {
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, name, portraitUri));
    }

    /**
     * A deleted friend: the conversation's messages and the conversation go.
     */
    public static void deleteFriendConversation(Context context, String userId) {
        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, userId, null);
        removeFriendConversation(context, userId);
    }

    /**
     * A friend who removed the user: the conversation leaves the list.
     */
    public static void removeFriendConversation(Context context, String userId) {
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, userId, null);
    }
}
