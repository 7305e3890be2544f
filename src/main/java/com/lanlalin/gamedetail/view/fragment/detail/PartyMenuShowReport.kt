/*
 * Callback run when the party menu is shown; it reports party action 2 for realGameId from the
 * game detail page.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import com.lanlalin.businessevent.party.PartyActionEvents

internal class PartyMenuShowReport(
    private val realGameId: String?
) : Function0<Unit> {
     override fun invoke() {
        PartyActionEvents.reportPartyAction(2, null, realGameId, "game_detail", null,
            null)
    }
}
