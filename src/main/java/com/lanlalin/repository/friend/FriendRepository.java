package com.lanlalin.repository.friend;

import com.lanlalin.center.download.interfaces.DownloadCallback2;
import com.lanlalin.greendao.entity.Friend;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend list of the signed-in user. The first load asks the server and stores the answer;
 * later loads answer from memory until refreshFriendList is called. When the server cannot be
 * reached, the stored friends are given instead, and the error only when none are stored.
 */
public class FriendRepository {
    private static FriendRepository instance;

    private final FriendDataSource remote;
    private final FriendLocalStore local;
    private List<Friend> friends;

    private FriendRepository(FriendDataSource remote, FriendLocalStore local) {
        this.remote = remote;
        this.local = local;
    }

    /**
     * Only the first call builds the instance; later calls return it and ignore their sources.
     */
    public static FriendRepository create(FriendDataSource remote, FriendLocalStore local) {
        if (instance == null) {
            instance = new FriendRepository(remote, local);
        }
        return instance;
    }

    public void loadFriends(FriendCallbacks.FriendsLoadListener listener) {
        if (friends != null) {
            listener.onFriendsLoaded(new ArrayList<>(friends));
            return;
        }
        remote.loadFriends(new FriendCallbacks.FriendsLoadListener() {
            @Override
            public void onFriendsLoaded(List<Friend> loaded) {
                List<Friend> list = loaded == null ? new ArrayList<>() : loaded;
                local.saveFriends(list);
                friends = new ArrayList<>(list);
                listener.onFriendsLoaded(list);
            }

            @Override
            public void onError(int code, String message) {
                List<Friend> stored = local.getFriends();
                if (stored.isEmpty()) {
                    listener.onError(code, message);
                } else {
                    listener.onFriendsLoaded(stored);
                }
            }
        });
    }

    /**
     * The next load asks the server again.
     */
    public void refreshFriendList() {
        friends = null;
    }

    /**
     * Stores the friend and puts it in the loaded list in place of the entry with its user id.
     */
    public void saveFriend(Friend friend) {
        local.saveFriend(friend);
        if (friends != null) {
            for (int i = 0; i < friends.size(); i++) {
                if (friends.get(i).getUserId() == friend.getUserId()) {
                    friends.set(i, friend);
                    return;
                }
            }
            friends.add(friend);
        }
    }

    public void updateFriends(List<Friend> changed, DownloadCallback2 onComplete) {
        for (Friend friend : changed) {
            saveFriend(friend);
        }
        onComplete.call();
    }
}
