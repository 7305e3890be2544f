/*
 * Reports the party_log analytics event with a caller-supplied Context, copying twelve fields into
 * an insertion-ordered map in a fixed key order.
 */
package com.lanlalin.businessevent.party

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点工厂 - 派对日志相关事件
 */
object PartyLogEvents {
    
    /**
     * 上报派对日志事件
     */
    @JvmStatic
    fun reportPartyLog(
        context: Context,
        actType: Int,
        type: Int,
        gameId: String?,
        partyMode: String?,
        roomType: Int,
        isPw: Int,
        roomId: String?,
        roomName: String?,
        team: String?,
        teamNumber: Int?,
        language: String?,
        isOwner: Int
    ) {
        // Nullable fields such as gameId, roomId, team and teamNumber stay in the map with null
        // values. isPw and isOwner are sent as the Int values given, not converted to booleans.
        val params = linkedMapOf<String, Any?>().apply {
            put("act_type", actType)
            put("type", type)
            put("game_id", gameId)
            put("party_mode", partyMode)
            put("room_type", roomType)
            put("is_pw", isPw)
            put("room_id", roomId)
            put("room_name", roomName)
            put("team", team)
            put("team_number", teamNumber)
            put("language", language)
            put("is_owner", isOwner)
        }
        ReportDataAdapter.onEvent(
            context,
            "party_log",
            params
        )
    }
}
