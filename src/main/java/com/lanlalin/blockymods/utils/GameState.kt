/*
 * Holds the current Game and an in-game flag as process-wide mutable state.
 */
package com.lanlalin.blockymods.utils

import com.lanlalin.greendao.entity.Game

object GameState {
    var game: Game? = null
    var inGame: Boolean = false
}
