package com.lanlalin.greendao.helper;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.FriendDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * The FRIEND table of the app database. Rows belong to the signed-in account (LOCAL_USER_ID) and
 * hold its friends and its own profile, one row per user id.
 */
public final class FriendDbHelper {

    private FriendDbHelper() {
    }

    public static final class UserDbHelper {

        private UserDbHelper() {
        }

        private static FriendDao dao() {
            return GreenDaoHelper2.getInstance().getDaoSession().getFriendDao();
        }

        private static QueryBuilder<Friend> rowsOf(long userId) {
            return dao().queryBuilder().where(FriendDao.Properties.LocalUserId.eq(BaseApplication.getApp().getCurUserId()),
                    FriendDao.Properties.UserId.eq(userId));
        }

        /** The stored row of this user, or null. */
        public static Friend getFriend(long userId) {
            List<Friend> rows = rowsOf(userId).limit(1).list();
            return rows.isEmpty() ? null : rows.get(0);
        }

        public static Friend findUser(long userId) {
            return getFriend(userId);
        }

        /** Stores the user for the signed-in account, replacing the row it already has. */
        public static void saveUser(Friend friend) {
            Friend stored = getFriend(friend.getUserId());
            friend.setID(stored == null ? null : stored.getID());
            friend.setLocalUserId(BaseApplication.getApp().getCurUserId());
            dao().insertOrReplace(friend);
        }

        /** Sets the alias of a stored friend and returns the row; null when there is none. */
        public static Friend updateAlias(long userId, String alias) {
            Friend friend = getFriend(userId);
            if (friend != null) {
                friend.setAlias(alias);
                dao().update(friend);
            }
            return friend;
        }

        public static void deleteFriend(long userId) {
            dao().deleteInTx(rowsOf(userId).list());
        }
    }
}
