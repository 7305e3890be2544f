package com.lanlalin.repository.friend;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.FriendDao;
import com.lanlalin.greendao.helper.FriendDbHelper;
import com.lanlalin.greendao.helper.GreenDaoHelper2;

import java.util.List;

/**
 * The friends of the signed-in account kept in the FRIEND table (rows with the friend flag set;
 * the account's own profile row is not one of them).
 */
public class FriendLocalStore {
    private static FriendLocalStore instance;

    public static FriendLocalStore getInstance() {
        if (instance == null) {
            instance = new FriendLocalStore();
        }
        return instance;
    }

    private static FriendDao dao() {
        return GreenDaoHelper2.getInstance().getDaoSession().getFriendDao();
    }

    public List<Friend> getFriends() {
        return dao().queryBuilder()
                .where(FriendDao.Properties.LocalUserId.eq(BaseApplication.getApp().getCurUserId()),
                        FriendDao.Properties.Friend.eq(true))
                .list();
    }

    /**
     * Replaces the stored friends with the given list, in one transaction.
     */
    public void saveFriends(List<Friend> friends) {
        GreenDaoHelper2.getInstance().getDaoSession().runInTx(() -> {
            dao().deleteInTx(getFriends());
            for (Friend friend : friends) {
                friend.setFriend(true);
                FriendDbHelper.UserDbHelper.saveUser(friend);
            }
        });
    }

    public void saveFriend(Friend friend) {
        FriendDbHelper.UserDbHelper.saveUser(friend);
    }
}
