package com.lanlalin.blockymods.utils.logic;

import android.app.Application;
import android.content.Context;

import com.lanlalin.blockymods.message.provider.BetaGameDetailMessageItemProvider;
import com.lanlalin.blockymods.message.provider.InviteGroupChatMessageItemProvider;
import com.lanlalin.blockymods.message.provider.InviteTeamProvider;
import com.lanlalin.blockymods.message.provider.UcgTestMessageItemProvider;
import com.lanlalin.blockymods.view.fragment.chat.ChatTokenManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.imchat.message.provider.HelpMessageProvider;
import com.lanlalin.imchat.message.provider.InvitePlayGameProvider;
import com.lanlalin.imchat.receiver.MyReceiveMessageListener;

import io.rong.imkit.config.ConversationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.RongIMClient;

/**
 * Joins RongIM to the app's data at its three moments: once RongIM is initialised the user, group
 * and member providers, the conversation listeners, the app's message cards and its listener of
 * received messages are registered; once connected the current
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
        ConversationConfig config = RongConfigCenter.conversationConfig();
        config.addMessageProvider(new InviteTeamProvider());
        config.addMessageProvider(new InvitePlayGameProvider());
        config.addMessageProvider(new BetaGameDetailMessageItemProvider());
        config.addMessageProvider(new UcgTestMessageItemProvider());
        config.addMessageProvider(new HelpMessageProvider());
        // A group card opens the group's info, where one who is not a member can ask to join.
        config.addMessageProvider(new InviteGroupChatMessageItemProvider((groupId, view) ->
                Messenger.getDefault().send(String.valueOf(groupId), "token.start.group.info")));
        RongIMClient.addOnReceiveMessageListener(new MyReceiveMessageListener());
    }

    public static void startRongCloud() {
        RongIMLogic.updateCurrentUser();
        ChatTokenManager.INSTANCE.fetchGroupChatList(BaseApplication.getContext());
    }

    public static void onAccountChanged(Context context) {
        ChatTokenManager.INSTANCE.connectRongIfReady(context);
    }
}
