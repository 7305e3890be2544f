package com.lanlalin.greendao.helper

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.greendao.entity.PartyMemberInfo
import com.lanlalin.greendao.entity.PartyMemberInfoDao

/**
 * Names and pictures of party members met by the signed-in account (PARTY_MEMBER_INFO).
 */
object PartyMemberInfoDbHelper {

    private val dao get() = GreenDaoHelper2.getInstance().daoSession.partyMemberInfoDao

    fun findPartyMember(userId: Long): PartyMemberInfo? = dao.queryBuilder()
        .where(PartyMemberInfoDao.Properties.LocalUserId.eq(BaseApplication.getApp().curUserId),
            PartyMemberInfoDao.Properties.UserId.eq(userId))
        .limit(1).list().firstOrNull()

    /** Adds the member as a new row of the signed-in account; the id it comes with is not used. */
    fun insertPartyMember(info: PartyMemberInfo) {
        info.id = null
        info.localUserId = BaseApplication.getApp().curUserId
        dao.insert(info)
    }
}
