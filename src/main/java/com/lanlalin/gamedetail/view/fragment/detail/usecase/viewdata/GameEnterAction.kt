/*
 * Abstract contract for the enter-hall and enter-game actions, with isTeam defaulting to false in
 * both.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata

import android.content.Context

abstract class GameEnterAction {

    abstract fun clickEnterHall(context: Context, isTeam: Boolean = false)

    abstract fun clickEnterGame(context: Context, isTeam: Boolean = false)
}
