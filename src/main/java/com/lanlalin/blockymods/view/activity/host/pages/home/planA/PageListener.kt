package com.lanlalin.blockymods.view.activity.host.pages.home.planA

import com.lanlalin.greendao.entity.Game

/**
 * Receives the page a SixSizeCard's refresh asked for: the card keeps the delivered page number,
 * shows the games and stops its refresh spin.
 */
class PageListener(private val card: SixSizeCard) : HomeGameCache.PageLoadListener {

    override fun onPageLoaded(list: List<Game>, page: Int) {
        SixSizeCard.setPage(card, page)
        card.updateGames(list)
        SixSizeCard.cancelRotationFor(card)
    }
}
