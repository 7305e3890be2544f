package com.lanlalin.blockymods.utils.logic;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.rong.imkit.config.ConversationClickListener;

/**
 * The click listener for links inside a conversation: a link opens in the browser; an empty link
 * is left to RongIM.
 */
class ConversationClickHelper {

    static final ConversationClickListener conversationClickListener = (context, link, message) -> {
        if (context == null || TextUtils.isEmpty(link)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    };
}
