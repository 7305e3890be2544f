package com.lanlalin.center.listener;

import com.lanlalin.greendao.entity.Friend;

import java.util.List;

/**
 * Receives a loaded list of friends (the home page's friends strip).
 */
public interface FriendListListener {
    void onFriendListLoaded(List<Friend> friends);
}
