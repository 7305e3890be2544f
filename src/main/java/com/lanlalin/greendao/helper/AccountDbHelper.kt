package com.lanlalin.greendao.helper

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.greendao.entity.UserRecordDao

/**
 * Accounts saved on this device (USER_RECORD).
 */
object AccountDbHelper {

    /** True when the signed-in account is saved on this device. */
    fun hasLocalAccount(): Boolean {
        val userId = BaseApplication.getApp().curUserId.toString()
        return GreenDaoHelper2.getInstance().daoSession.userRecordDao.queryBuilder()
            .where(UserRecordDao.Properties.UserId.eq(userId)).count() > 0
    }
}
