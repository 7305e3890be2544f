package com.lanlalin.blockymods.utils.logic;

import android.app.Application;
import android.content.Context;

import com.lanlalin.blockymods.view.fragment.chat.ChatTokenManager;
import com.lanlalin.common.base.app.BaseApplication;

/**
 * Joins RongIM to the app's data at its three moments: once RongIM is initialised the user, group
 * and member providers and the conversation listeners are registered; once connected the current
 * user's info is pushed and the group chats are fetched; when the account changes the connection
 * is made if the account is ready for it.
 */
public class RongImHelper {

    public static void initialize(Application application) {
        RongIMLogic.registerUserInfoProvider();
        RongIMLogic.registerGroupInfoProvider();
        RongIMLogic.registerGroupUserInfoProvider();
        RongIMLogic.registerGroupMembersProvider();
        RongIMLogic.registerConversationListListener();
        RongIMLogic.registerConversationClickListener();
    }

    public static void startRongCloud() {
        RongIMLogic.updateCurrentUser();
        ChatTokenManager.INSTANCE.fetchGroupChatList(BaseApplication.getContext());
    }

    public static void onAccountChanged(Context context) {
        ChatTokenManager.INSTANCE.connectRongIfReady(context);
    }
}
