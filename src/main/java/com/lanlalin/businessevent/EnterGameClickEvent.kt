package com.lanlalin.businessevent

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * Clicks on a game's enter button.
 */
object EnterGameClickEvent {

    /**
     * @param actType where the click came from (1: game detail)
     */
    @JvmStatic
    fun report(actType: Int, gameId: String?) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "enter_game_click",
            mutableMapOf<String, Any?>("act_type" to actType, "game_id" to gameId))
    }
}
