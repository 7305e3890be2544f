package com.lanlalin.greendao.helper

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.greendao.entity.homedata.HomeColumn
import com.lanlalin.greendao.entity.homedata.HomeData

/**
 * The home page columns last received, kept per account in HOME_DATA so the page can show them
 * before the network answers.
 */
class HomeDataDbHelper {

    companion object {

        private val dao get() = GreenDaoHelper2.getInstance().daoSession.homeDataDao

        fun saveHomeColumns(columns: List<HomeColumn?>) {
            dao.insertOrReplace(HomeData().apply {
                userId = BaseApplication.getApp().curUserId
                data = columns
            })
        }

        /** The stored columns of the account, null when none were stored. */
        fun getHomeColumns(): List<HomeColumn>? = dao.load(BaseApplication.getApp().curUserId)?.data
    }
}
