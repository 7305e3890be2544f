package com.lanlalin.repository.friend;

import com.lanlalin.greendao.entity.Friend;

import java.util.List;

/**
 * Callbacks of the friend repository.
 */
public final class FriendCallbacks {

    private FriendCallbacks() {
    }

    /**
     * One of the two methods is called once per load.
     */
    public interface FriendsLoadListener {
        void onFriendsLoaded(List<Friend> friends);

        void onError(int code, String message);
    }
}
