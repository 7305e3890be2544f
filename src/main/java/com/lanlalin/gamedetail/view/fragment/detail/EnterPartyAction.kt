/*
 * When realGameId is non-null and the fragment has an activity, it stores the id under
 * "key.party.game.id", sends it on "token.refresh.game.id" and switches home navigation to tab 3
 * with the third tab's parameter. It then reports party action 4 and closes the detail screen;
 * otherwise it does nothing.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import com.lanlalin.businessevent.party.PartyActionEvents
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationTabs
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils

internal class EnterPartyAction(
    private val realGameId: String?,
    private val fragment: BaseGameDetailFragment
) : Function0<Unit> {
     override fun invoke() {
        if (realGameId != null) {
            InProcessSharedUtils.putString(
                fragment.activity ?: return,
                "key.party.game.id",
                realGameId
            )
            Messenger.getDefault().send(realGameId, "token.refresh.game.id")
            HomeNavigationHelper.selectTabWithParam(3, HomeNavigationTabs.getThirdTab().toString())
            PartyActionEvents.reportPartyAction(4, null, realGameId, "game_detail", "public",
                null)
            fragment.animateClose()
        }
    }
}
