/*
 * Keeps per-user flags in one named database through a lazily created shared instance. Reads take
 * the first UserCache row whose UserId matches the given id. Writes update that row or insert a
 * new one, and both happen under the instance lock.
 */
package com.lanlalin.greendao.db;

import android.support.annotation.NonNull;

import com.lanlalin.greendao.entity.DaoSession;
import com.lanlalin.greendao.entity.UserCache;
import com.lanlalin.greendao.entity.UserCacheDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class UserCacheHolder extends DatabaseHolder {

    private static UserCacheHolder instance;

    /**
     * Set by onSessionCreated during the super constructor. Because this field has no initialiser,
     * that assignment is kept.
     */
    private UserCacheDao userCacheDao;

    UserCacheHolder(@NonNull String databaseName) {
        super(databaseName);
    }

    public synchronized static UserCacheHolder getInstance() {
        if (instance == null) {
            instance = new UserCacheHolder("bm-user-cache-db");
        }
        return instance;
    }

    public UserCache getUserCache(long userId) {
        synchronized (this) {
            QueryBuilder<UserCache> builder = userCacheDao.queryBuilder();
            builder.where(UserCacheDao.Properties.UserId.eq(userId));
            List<UserCache> caches = builder.list();
            if (caches == null || caches.isEmpty()) {
                return null;
            } else {
                return caches.get(0);
            }
        }
    }

    @Override
    protected void onSessionCreated(DaoSession session) {
        userCacheDao = session.getUserCacheDao();
    }

    public boolean isShowGoldDiamondDialog(long userId) {
        UserCache userCache = getUserCache(userId);
        if (userCache != null) {
            return userCache.getIsShowGoldDiamondDialog();
        }
        // A user with no stored row counts as false.
        return false;
    }

    public void saveShowGoldDiamondDialog(long userId, boolean value) {
        // Holding the lock across both the lookup and the write makes read-then-write one step for
        // callers on this instance. The lock that getUserCache takes again is re-entrant.
        synchronized (this) {
            UserCache userCache = getUserCache(userId);
            if (userCache != null) {
                userCache.setIsShowGoldDiamondDialog(value);
                userCacheDao.insertOrReplace(userCache);
            } else {
                userCacheDao.insertOrReplace(new UserCache(userId, value));
            }
        }
    }
}
