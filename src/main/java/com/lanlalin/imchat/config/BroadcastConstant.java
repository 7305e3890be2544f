package com.lanlalin.imchat.config;

/**
 * Broadcast actions the host sends when it is opened from an IM push: a friend request, a clan
 * request, or a chat message (with the push under "rongcloud.push.request.param").
 */
public interface BroadcastConstant {

    String RongCloudPushRequestFriend = "com.lanlalin.imchat.push.request.friend";

    String RongCloudPushRequestClan = "com.lanlalin.imchat.push.request.clan";

    String RongCloudChatOnLeft = "com.lanlalin.imchat.push.chat.on.left";
}
