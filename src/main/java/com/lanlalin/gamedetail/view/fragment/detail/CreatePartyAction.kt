package com.lanlalin.gamedetail.view.fragment.detail

import com.lanlalin.businessevent.party.PartyActionEvents
import com.lanlalin.center.router.manager.AppBridgeManager

/**
 * Does nothing when realGameId is null. Otherwise it creates the party, reports action 3 and
 * closes the detail screen.
 */
internal class CreatePartyAction(
    private val realGameId: String?,
    private val fragment: BaseGameDetailFragment
) : Function0<Unit> {
     override fun invoke() {
        if (realGameId != null) {
            AppBridgeManager.createParty(fragment.activity, realGameId, "game_detail")
            PartyActionEvents.report(3, null, realGameId, "game_detail", null, null)
            fragment.animateClose()
        }
    }
}
