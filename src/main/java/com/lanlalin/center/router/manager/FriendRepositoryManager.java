/*
 * init resolves the IFriendRepositoryService at "/friendrepo/service", and loadFriends is handed
 * to its requestFriends. When the service is absent the listener is never called, unlike
 * HalloweenManager.loadClapFaces, which answers with an empty list.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IFriendRepositoryService;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.Friend;

import java.util.List;

public class FriendRepositoryManager {

    private static IFriendRepositoryService friendRepositoryService;

    public static void init() {
        friendRepositoryService = (IFriendRepositoryService) ServiceRouter.getService("/friendrepo/service");
    }

    public static void loadFriends(Context context,OnResponseListener<List<Friend>> listener) {
        if (friendRepositoryService != null) {
            friendRepositoryService.requestFriends(context,listener);
        }
    }

}
