package com.lanlalin.imchat.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.helper.FriendDbHelper;

import io.rong.imlib.model.UserInfo;

/**
 * Reads chat users from the local friend table: the RongIM user info of a stored friend (alias
 * first, else nickname, with the picture), or null for an unknown or non-numeric id.
 */
public class ChatDbHelper {

    public static UserInfo findUserInfo(String userId) {
        long id;
        try {
            id = Long.parseLong(userId);
        } catch (NumberFormatException e) {
            return null;
        }
        Friend friend = FriendDbHelper.UserDbHelper.findUser(id);
        if (friend == null) {
            return null;
        }
        String name = TextUtils.isEmpty(friend.getAlias()) ? friend.getNickName() : friend.getAlias();
        Uri portrait = TextUtils.isEmpty(friend.getPicUrl()) ? null : Uri.parse(friend.getPicUrl());
        return new UserInfo(userId, name, portrait);
    }
}
