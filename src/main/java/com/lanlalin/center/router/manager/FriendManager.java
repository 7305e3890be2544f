/*
 * Static wrapper around the IFriendService found at "/friend/service". Each method forwards to a
 * service method whose name differs from the wrapper's. Every method does nothing if init has not
 * run or the lookup returned null.
 */
package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IFriendService;
import com.lanlalin.greendao.entity.Friend;

public class FriendManager {


    private static IFriendService friendService;

    public static void init() {
        friendService = (IFriendService) ServiceRouter.getService("/friend/service");
    }

    /**
     * Forwards to openFriends with the isToast flag.
     */
    public static void refreshFriends(Context context, boolean isToast) {
        if (friendService != null) {
            friendService.openFriends(context, isToast);
        }
    }

    /**
     * Forwards the given ids to the service's removeFriends.
     */
    public static void inviteFriends(Activity activity, long[] Ids) {
        if (friendService != null) {
            friendService.removeFriends(activity, Ids);
        }
    }

    /**
     * Forwards to addFriend; isShow and eventId are observable fields passed through for the
     * service to read or set.
     */
    public static void showFriendDialog(Context context,long userId,ObservableField<Boolean> isShow,boolean isSandBoxUser,ObservableField<String> eventId) {
        if (friendService != null) {
            friendService.addFriend(context,userId,isShow,isSandBoxUser,eventId);
        }
    }

    /**
     * Forwards to inviteFriend with the Friend, event id and type.
     */
    public static void handleFriend(Context context, Friend friend, long eventId, int type) {
        if (friendService != null) {
            friendService.inviteFriend(context, friend, eventId, type);
        }
    }

    /**
     * Forwards to openFriendProfile.
     */
    public static void openFriendChat(Context context,long friendUserId, int userRelation) {
        if (friendService != null) {
            friendService.openFriendProfile(context, friendUserId, userRelation);
        }
    }
}
