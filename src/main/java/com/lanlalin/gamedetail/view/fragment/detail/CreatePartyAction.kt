package com.lanlalin.gamedetail.view.fragment.detail

import com.lanlalin.businessevent.party.PartyActionEvents
import com.lanlalin.common.messenger.Messenger

/**
 * Does nothing when realGameId is null. Otherwise it asks the host to open the party-create page
 * for the shown game, reports action 3 and closes the detail screen.
 */
internal class CreatePartyAction(
    private val realGameId: String?,
    private val fragment: BaseGameDetailFragment
) : Function0<Unit> {
     override fun invoke() {
        if (realGameId != null) {
            fragment.gameDetailViewModel?.gameField?.get()?.let { Messenger.getDefault().send(it, "token.light.open.create.party") }
            PartyActionEvents.reportPartyAction(3, null, realGameId, "game_detail", null, null)
            fragment.animateClose()
        }
    }
}
