/*
 * Reports the party_action analytics event with the application context, packing six fields into
 * one insertion-ordered map.
 */
package com.lanlalin.businessevent.party

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点工厂 - 派对行为相关事件
 */
object PartyActionEvents {
    
    /**
     * 上报派对行为事件
     */
    @JvmStatic
    fun reportPartyAction(
        actType: Int,
        roomId: Int?,
        gameId: String?,
        page: String?,
        partyMode: String?,
        roomType: Int?
    ) {
        // The map allows null values, so a null roomId, gameId, page, partyMode or roomType is
        // kept as a key with a null value rather than dropped.
        val params = linkedMapOf<String, Any?>().apply {
            put("act_type", actType)
            put("room_id", roomId)
            put("game_id", gameId)
            put("page", page)
            put("party_mode", partyMode)
            put("room_type", roomType)
        }
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "party_action",
            params
        )
    }
}
