package com.lanlalin.blockymods.view.fragment.chat;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.center.config.CacheConstant;
import com.lanlalin.common.utils.SharedUtils;

/**
 * Starts chat for the signed-in user: connects RongIM with the cached token when there is one,
 * otherwise fetches a token (which connects), and loads the user's group chats.
 */
public class ChatStartupHelper {

    public void startChat(Context context) {
        if (RongIMLogic.isConnected()) {
            return;
        }
        String token = SharedUtils.getString(context, CacheConstant.CACHE_RONG_CLOUD_TOKEN, "");
        if (TextUtils.isEmpty(token)) {
            ChatTokenManager.INSTANCE.fetchRongToken(context);
        } else {
            RongIMLogic.connect(context, token);
        }
        ChatTokenManager.INSTANCE.fetchGroupChatList(context);
    }
}
