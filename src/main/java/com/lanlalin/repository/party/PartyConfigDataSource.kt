/*
 * Defines a source of party game-mode configs per game id; loading answers through a listener, and
 * saving does nothing unless overridden.
 */
package com.lanlalin.repository.party

import android.content.Context

import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.PartyCreateGameConfig

interface PartyConfigDataSource {
    fun loadGameModeConfig(context: Context, gameId: String, listener: OnResponseListener<MutableList<PartyCreateGameConfig>>)

    fun saveGameModeConfig(gameId: String, partyCreateGameConfigList: MutableList<PartyCreateGameConfig>?) {

    }
}
