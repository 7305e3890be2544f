package com.lanlalin.imchat.config;

public interface ChatSharedConstant {

    String GROUP_UNREAD_APPLY = "group.unread.apply";

    String FAMILY_UNREAD_APPLY = "family.unread.apply";

    String UNREAD_FRIEND_REQUEST_COUNT = "unread.friend.request.count";

    /**
     * These three end with a dot, so a per-item suffix can be appended to form a separate key.
     */
    String ENTER_GAME_CHAT_CLOSE = "enter.game.chat.close.";

    String ENTER_GAME_CHAT_MESSAGE_ID = "enter.game.chat.message.id.";

    String ENTER_GAME_START = "enter.game.start.";

    String SERVER_TIME = "server.time";

    String IS_SOUND = "is_sound";

    String IS_SHAKE = "is_shake";

}
