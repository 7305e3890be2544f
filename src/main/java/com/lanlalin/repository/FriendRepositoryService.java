/*
 * Answers friend-list requests from other modules. It builds a FriendRepository for the given
 * context and loads friends, then sorts a successful result with FriendListHelper and passes
 * errors to the caller's listener unchanged.
 */
package com.lanlalin.repository;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.IFriendRepositoryService;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.repository.friend.FriendCallbacks;
import com.lanlalin.repository.friend.FriendRepository;
import com.lanlalin.repository.utils.FriendListHelper;

import java.util.List;

/**
 * ARouter resolves this implementation by this path.
 */
@Route(path = "/friendrepo/service")
public class FriendRepositoryService implements IFriendRepositoryService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void requestFriends(Context context, OnResponseListener<List<Friend>> listener) {
        FriendRepository friendRepository = RepositoryProvider.getFriendRepository(context);
        friendRepository.loadFriends(new FriendCallbacks.FriendsLoadListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onFriendsLoaded(List<Friend> friendList) {
                // Sorting happens before onSuccess, so the listener receives the list already
                // ordered.
                FriendListHelper.Companion.sortFriends(friendList);
                listener.onSuccess(friendList);
            }
        });
    }
}
