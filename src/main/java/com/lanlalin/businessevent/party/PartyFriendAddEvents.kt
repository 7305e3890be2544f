/*
 * Reports party_friend_add_action with the application context, but only for one event type; other
 * calls do nothing.
 */
package com.lanlalin.businessevent.party

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点工厂 - 派对好友添加相关事件
 */
object PartyFriendAddEvents {
    
    /**
     * 上报派对好友添加操作事件，仅在eventType为1时上报
     */
    @JvmStatic
    fun reportFriendAddAction(eventType: Int, actType: Int, friendAccountId: Long?, roomId: String?) {
        // Any eventType other than 1 returns without reporting. When it does report, nullable ids
        // are kept as null-valued entries in the map.
        if (eventType == 1) {
            val params = linkedMapOf<String, Any?>().apply {
                put("act_type", actType)
                put("friend_account_id", friendAccountId)
                put("room_id", roomId)
            }
            ReportDataAdapter.onEvent(
                BaseApplication.getContext(),
                "party_friend_add_action",
                params
            )
        }
    }
}
