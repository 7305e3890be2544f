package com.lanlalin.greendao.helper

import android.util.Log
import com.lanlalin.greendao.entity.Game

/**
 * Game details cached by gameId (they were rows of the GAME table of "bm-game-detail-db").
 */
object GameDao : MmkvCacheBase() {

    override val keyPrefix: String = "Game#"

    private const val INDEX = "all"

    fun getGameById(gameId: String?): Game? {
        if (gameId.isNullOrEmpty()) return null
        val key = buildKey(gameId)
        val value = mmkv.decodeString(key, null)
        Log.d(logTag(), "getItem: key=$key")
        if (value == null) return null
        return try {
            gson.fromJson(value, Game::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveGame(game: Game?) {
        val gameId = game?.gameId
        if (gameId.isNullOrEmpty()) return
        putItem(gameId, game)
        addKeyToIndex(INDEX, gameId)
    }

    fun updateGame(game: Game?) {
        saveGame(game)
    }

    fun getAllGames(): List<Game> = getIndexIds(INDEX).mapNotNull { getGameById(it) }

    /**
     * True when the signed-in user is not the one seen last time (a new login); remembers the
     * current user for the next call.
     */
    fun isNewLogin(): Boolean {
        val key = buildKey("last_login_user")
        val userId = currentUserId()
        val newLogin = mmkv.decodeLong(key, 0L) != userId
        mmkv.encode(key, userId)
        return newLogin
    }
}
