/*
 * Contract for opening friend lists and profiles and for adding, inviting and removing friends.
 */
package com.lanlalin.center.router.moduleApi;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.greendao.entity.Friend;

public interface IFriendService extends IBaseService {
    void openFriends(Context context, boolean isDressUp);

    void openFriendProfile(Context context, long userId, int credit);

    /**
     * The caller's own ObservableField instances are passed, so values the service sets are seen
     * by the caller.
     */
    void addFriend(Context context, long userId, ObservableField<Boolean> or, boolean desc, ObservableField<String> name);

    void inviteFriend(Context context, Friend friend, long groupId, int onlineNumber);

    /**
     * Takes an array of user ids, unlike the single long used elsewhere.
     */
    void removeFriends(Activity activity, long[] userId);
}
