/*
 * Reports party_popup_action with the application context and three fields: act_type,
 * friend_account_id and room_id.
 */
package com.lanlalin.businessevent.party

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点工厂 - 派对弹窗相关事件
 */
object PartyPopupEvents {
    
    /**
     * 上报派对弹窗操作事件
     */
    @JvmStatic
    fun reportPopupAction(actType: Int, friendAccountId: Long?, roomId: String?) {
        // A null friendAccountId or roomId is kept as a null-valued entry rather than omitted.
        val params = linkedMapOf<String, Any?>().apply {
            put("act_type", actType)
            put("friend_account_id", friendAccountId)
            put("room_id", roomId)
        }
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "party_popup_action",
            params
        )
    }
}
