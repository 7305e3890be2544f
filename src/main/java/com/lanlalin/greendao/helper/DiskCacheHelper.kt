package com.lanlalin.greendao.helper

import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.GameDiskCacheInfo

/**
 * What each game keeps on disk (size, map folders, last opened), in GAME_DISK_CACHE_INFO by game id.
 */
object DiskCacheHelper {

    private val dao get() = GreenDaoHelper2.getInstance().daoSession.gameDiskCacheInfoDao

    fun getCacheInfo(gameId: String?): GameDiskCacheInfo? = gameId?.let { dao.load(it) }

    fun getAllCacheInfo(): List<GameDiskCacheInfo> = dao.loadAll()

    fun saveCacheInfo(info: GameDiskCacheInfo) {
        dao.insertOrReplace(info)
    }

    /**
     * The entry of the game, new when there is none yet, with the game's names, cover and engine
     * fields copied in. It is not stored here.
     */
    fun updateCacheInfo(game: Game, gameId: String, cacheInfo: GameDiskCacheInfo?): GameDiskCacheInfo {
        val info = cacheInfo ?: GameDiskCacheInfo().apply { this.gameId = gameId }
        info.gameTitle = game.gameTitle
        info.gameName = game.gameName
        info.gameCoverPic = game.gameCoverPic
        info.isNewEngine = game.isNewEngine
        info.startParams = game.startParams
        info.isUgcGame = game.isUgcGame
        return info
    }

    fun clearCache() {
        dao.deleteAll()
    }
}
