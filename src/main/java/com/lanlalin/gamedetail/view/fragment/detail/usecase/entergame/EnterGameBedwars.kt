/*
 * Replaces the id mapping for type 1 games that have a valid game mode. It picks the target id
 * from fastStartFlag and reports entry events.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.gamedetail.entity.GameModeInfo

open class EnterGameBedwars(enterObservable: EnterObservable, enterSuccessListener: (gameModeInfo: GameModeInfo) -> Unit) : EnterGameRemappedId(enterObservable, enterSuccessListener) {

    /**
     * With fast start on, "g1063" becomes "g1008" and fires the hall event, and "g1046" becomes
     * "g1008" and fires bedwar_enter_time. With it off, "g1063" becomes "g1046" with no event, and
     * "g1008" stays the same and fires the hall event.
     */
    override fun mapGameId(gameId: String): String {
        val isHot1559New = enterObservable.fastStartFlag.get() == true
        val remappedId = if (gameId == "g1063") {
            if (isHot1559New) {
                "g1008"
            } else {
                "g1046"
            }
        } else {
            gameId
        }
        if (isHot1559New && remappedId == "g1046") {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "bedwar_enter_time")
            return "g1008"
        } else if (remappedId == "g1008") {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "bedwar_enter_hall_time")
        }
        return remappedId
    }

}
