/*
 * Reports how long the loading page took, as event loadding_page_time with game id, time, enter
 * type and two flags, in insertion order.
 */
package com.lanlalin.businessevent.entergame

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object EnterGameReporter {

    @JvmStatic
    fun reportLoadingTime(
        gameId: String?,
        time: Long,
        enterType: String?,
        isBrokenContinue: Boolean?,
        isParty: Boolean?
    ) {
        // The map allows null values, so a null game id, enter type or flag is sent as a null
        // entry rather than left out.
        LinkedHashMap<String, Any?>().apply {
            put("game_id", gameId)
            put("time", time)
            put("enter_type", enterType)
            put("is_broken_continue", isBrokenContinue)
            put("is_party", isParty)
        }.let {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "loadding_page_time", it)
        }
    }
}
