/*
 * Caches game-mode config lists in memory, keyed by game id, for as long as the process lives.
 */
package com.lanlalin.repository.party

import android.content.Context

import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.PartyCreateGameConfig

object PartyConfigLocalDataSource : PartyConfigDataSource {

    private var gameConfigCachedHashMap: MutableMap<String, MutableList<PartyCreateGameConfig>?> = LinkedHashMap()

    override fun saveGameModeConfig(gameId: String, partyCreateGameConfigList: MutableList<PartyCreateGameConfig>?) {
        // A later save for the same id replaces the earlier list, and saving null stores null.
        gameConfigCachedHashMap[gameId] = partyCreateGameConfigList
    }

    override fun loadGameModeConfig(context: Context, gameId: String, listener: OnResponseListener<MutableList<PartyCreateGameConfig>>) {
        // Answers at once; an id never saved yields null, which the repository treats as a cache
        // miss.
        listener.onSuccess(gameConfigCachedHashMap[gameId])
    }
}
