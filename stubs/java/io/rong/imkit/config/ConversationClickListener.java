// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; told of clicks inside a conversation; true when the app handled one.
package io.rong.imkit.config;

import android.content.Context;

import io.rong.imlib.model.Message;

public interface ConversationClickListener {
    boolean onMessageLinkClick(Context context, String link, Message message);
}
