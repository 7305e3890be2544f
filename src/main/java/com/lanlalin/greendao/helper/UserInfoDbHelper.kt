/*
 * Finds one USER_INFO row by user id, limited to the rows stored for the signed-in account.
 */
package com.lanlalin.greendao.helper

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.greendao.entity.UserInfo
import com.lanlalin.greendao.entity.UserInfoDao

/**
 * Other users known to the signed-in account (USER_INFO).
 */
object UserInfoDbHelper {

    /**
     * The method returns null when no row matches, and one matching row when there are several.
     */
    fun findUser(userId: Long): UserInfo? = GreenDaoHelper2.getInstance().daoSession.userInfoDao.queryBuilder()
        .where(UserInfoDao.Properties.LocalUserId.eq(BaseApplication.getApp().curUserId),
            UserInfoDao.Properties.UserId.eq(userId))
        .limit(1).list().firstOrNull()
}
