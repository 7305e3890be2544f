package com.lanlalin.repository.friend;

import android.content.Context;

import com.lanlalin.center.download.interfaces.DownloadCallback2;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.helper.FriendDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend list of the signed-in user. The first load asks the server and stores the answer;
 * later loads answer from memory, less the friends whose stored row is gone, until
 * refreshFriendList is called. When the server cannot be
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

    /**
     * The instance RepositoryProvider builds, with the remote source of the given Context.
     */
    public static FriendRepository getInstance(Context context) {
        return RepositoryProvider.getFriendRepository(context);
    }

    public void loadFriends(FriendCallbacks.FriendsLoadListener listener) {
        if (friends != null) {
            // a friend whose stored row was deleted (a deletion, a blacklisting) leaves the list
            friends.removeIf(friend -> FriendDbHelper.UserDbHelper.getFriend(friend.getUserId()) == null);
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
     * Forgets the loaded friends and the stored ones, so the next load asks the server again.
     */
    public void clearFriends() {
        friends = null;
        local.saveFriends(new ArrayList<>());
    }

    /**
     * Whether the user id is a friend: checked in the loaded list, or in the stored friends before
     * the first load.
     */
    public boolean isFriend(long userId) {
        return findFriend(userId) != null;
    }

    /**
     * Whether the friend plays on the signed-in user's server region. An unknown friend, or one
     * (or a user) without a region code, counts as the same region, so nothing is blocked wrongly.
     */
    public boolean isSameRegion(long userId) {
        Friend friend = findFriend(userId);
        Integer ownRegion = AccountCenter.newInstance().regionCode.get();
        if (friend == null || friend.getRegionCode() == 0 || ownRegion == null || ownRegion == 0) {
            return true;
        }
        return friend.getRegionCode() == ownRegion;
    }

    private Friend findFriend(long userId) {
        List<Friend> list = friends != null ? friends : local.getFriends();
        for (Friend friend : list) {
            if (friend.getUserId() == userId) {
                return friend;
            }
        }
        return null;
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
