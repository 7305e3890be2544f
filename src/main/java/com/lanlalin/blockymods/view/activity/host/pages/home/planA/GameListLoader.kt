package com.lanlalin.blockymods.view.activity.host.pages.home.planA

/**
 * A home card that loads its games on demand (SixSizeCard).
 */
interface GameListLoader {
    fun loadGames()
}
