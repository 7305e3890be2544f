package com.lanlalin.blockymods.view.fragment.main;

import android.app.Activity;

import com.lanlalin.center.entity.StatusBean;

/**
 * Enters the game a friend is in from the friend info page's decorate (join) button, with the
 * friend's status the page fetched: the friend's room when the status names one, else the one the
 * server reports now (JoinGameHelper does the join).
 */
public class FriendGameEnterHelper {

    private FriendGameEnterHelper() {
    }

    /**
     * @param fromFriendList whether the join starts from the friend list (the launch reports it)
     * @param showTip        whether a friend who cannot be joined is told to the user
     * @param fromParty      the page passes false; no caller passes true
     */
    public static void enterGame(Activity activity, long friendId, StatusBean status,
                                 boolean fromFriendList, boolean showTip, boolean fromParty) {
        JoinGameHelper.joinFriendGame(activity, friendId, fromFriendList,
                status == null ? null : status.getGamingInfo(), showTip);
    }
}
