package com.lanlalin.greendao.helper

import com.lanlalin.common.base.app.BaseApplication

/**
 * Facts about what the app database holds for the signed-in account.
 */
object DbHelper {

    /** True when the account has played a game on this device (its USER_GAME_RECORD_INFO row). */
    fun hasLocalData(): Boolean {
        val record = GreenDaoHelper2.getInstance().daoSession.userGameRecordInfoDao.load(BaseApplication.getApp().curUserId)
        return record != null && record.isPlayed
    }
}
