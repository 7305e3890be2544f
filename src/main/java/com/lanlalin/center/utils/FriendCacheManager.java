/*
 * Keeps one mutable entry per user id in a shared concurrent map, keyed by the id as a string. The
 * three update methods write into entries that user() fetches or creates, and the getters read
 * single fields back. For example, if friend 42 is saved and then a tribe listing member 42
 * arrives, getNickname("42") still gives the friend's name while getAvatar("42") now gives the
 * tribe head picture.
 */
package com.lanlalin.center.utils;

import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.entity.TribeClanMembersBean;
import com.lanlalin.center.entity.TribeDetail;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.PersonalityItems;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory look and name of other users (friends, group and tribe members) by user id, so chat
 * rows and member lists can show them without another request. Each source fills only the values
 * it has; values it lacks stay as an earlier source left them.
 */
public class FriendCacheManager {
    private static final FriendCacheManager INSTANCE = new FriendCacheManager();

    private final Map<String, CachedUser> users = new ConcurrentHashMap<>();

    public static FriendCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only this source sets nameplate and bubble, and only when the friend has personality items;
     * the four fields it always copies replace whatever was cached, even with the friend's null
     * values.
     */
    public void saveFriend(Friend friend) {
        if (friend == null) {
            return;
        }
        CachedUser user = user(String.valueOf(friend.getUserId()));
        user.nickName = friend.getNickName();
        user.avatar = friend.getPicUrl();
        user.avatarFrame = friend.getAvatarFrame();
        user.colorfulNickName = friend.getColorfulNickName();
        PersonalityItems items = friend.getPersonalityItems();
        if (items != null) {
            user.nameplate = items.getNameplate();
            user.bubble = items.getBubble();
        }
    }

    /**
     * Each listed member overwrites name, avatar, frame and colorful name, so the latest group or
     * friend update wins; nameplate and bubble are left as they were.
     */
    public void updateGroupInfo(GroupInfo group) {
        if (group == null || group.getGroupMembers() == null) {
            return;
        }
        for (GroupMember member : group.getGroupMembers()) {
            CachedUser user = user(String.valueOf(member.getUserId()));
            user.nickName = member.getUserName();
            user.avatar = member.getPic();
            user.avatarFrame = member.getAvatarFrame();
            user.colorfulNickName = member.getColorfulNickName();
        }
    }

    /**
     * Tribe data sets only the avatar, so an entry's name and the other fields stay as a friend or
     * group update left them.
     */
    public void updateTribeDetail(TribeDetail tribeDetail) {
        if (tribeDetail == null || tribeDetail.getClanMembers() == null) {
            return;
        }
        for (TribeClanMembersBean member : tribeDetail.getClanMembers()) {
            user(String.valueOf(member.getUserId())).avatar = member.getHeadPic();
        }
    }

    public String getNickname(String userId) {
        // String.valueOf turns a null id into the key "null", so the lookup doesn't throw
        // (ConcurrentHashMap rejects null keys); an unknown id gives null.
        CachedUser user = users.get(String.valueOf(userId));
        return user == null ? null : user.nickName;
    }

    public String getAvatar(String userId) {
        CachedUser user = users.get(String.valueOf(userId));
        return user == null ? null : user.avatar;
    }

    public String getAvatarFrame(String userId) {
        CachedUser user = users.get(String.valueOf(userId));
        return user == null ? null : user.avatarFrame;
    }

    public String getColorfulNickName(String userId) {
        CachedUser user = users.get(String.valueOf(userId));
        return user == null ? null : user.colorfulNickName;
    }

    public String getNameplate(String userId) {
        CachedUser user = users.get(String.valueOf(userId));
        return user == null ? null : user.nameplate;
    }

    public String getBubbleResource(String userId) {
        CachedUser user = users.get(String.valueOf(userId));
        return user == null ? null : user.bubble;
    }

    /**
     * Creates an empty entry the first time an id is seen; nothing in this class removes entries,
     * so they last for the process.
     */
    private CachedUser user(String userId) {
        CachedUser user = users.get(userId);
        if (user == null) {
            user = new CachedUser();
            users.put(userId, user);
        }
        return user;
    }

    private static class CachedUser {
        String nickName;
        String avatar;
        String avatarFrame;
        String colorfulNickName;
        String nameplate;
        String bubble;
    }
}
