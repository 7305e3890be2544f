package com.lanlalin.blockymods.utils

import com.lanlalin.greendao.entity.Game

/**
 * The game whose download the home page's download strip (HomeDownloadView) follows, and whether
 * the strip has reported itself shown for it.
 */
object DownloadStateTracker {

    var game: Game? = null
        private set

    var shown = false
        private set

    fun setCurrentGame(game: Game?) {
        this.game = game
    }

    fun setVisible(visible: Boolean) {
        shown = visible
    }
}
