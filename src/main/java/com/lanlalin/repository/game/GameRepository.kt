/*
 * Keeps a map from one game id to another game id, whose stored game lends its latestResVersions
 * to the first. A lookup tries the in-memory cache first, then the JSON copy on disk through
 * LocalGameSource, then the server through RemoteGameSource. RemoteConfigListener decides after
 * the disk read whether to go to the server, and ConfigSaveListener writes a good server answer to
 * disk and memory. getGame and refreshGameVersion both start with loadGameConfig and then read or
 * save games through GameDao. Both listeners set cacheValid, which decides whether a disk hit also
 * fetches from the server in the background.
 */
package com.lanlalin.repository.game

import android.content.Context
import com.google.gson.Gson
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.greendao.base.DataCallback
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.ResourceLatestVersionData
import com.lanlalin.greendao.helper.GameDao
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.gamedetail.GameDetailRepository
import java.util.concurrent.ConcurrentHashMap

class GameRepository(
    private var localSource: LocalGameSource,
    val remoteDataSource: RemoteGameSource,
) {
    /**
     * Maps a game id to a mapped game id. Once it is non-empty, it alone answers loadGameConfig,
     * so disk and server are not asked again until it is emptied.
     */
    val configCache: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    // Stays true until the server has returned a non-empty config; while true, a local hit still triggers a remote fetch.
    private var cacheValid: Boolean = true

    companion object {
        private val instance = GameRepository(LocalGameSource(), RemoteGameSource())

        @JvmStatic
        fun getInstance(): GameRepository = instance
    }

    /**
     * Returns the stored game, with versions borrowed as resolveCachedGame does. If no config is
     * found anywhere, it falls back to the stored game and reports the error only when no game is
     * stored; onServerError passes an empty message.
     */
    fun getGame(context: Context, gameId: String, listener: DataCallback<Game>) {
        loadGameConfig(context, object : OnResponseListener<Map<String, String>>() {
            override fun onSuccess(map: Map<String, String>?) {
                resolveCachedGame(map, gameId, listener)
            }

            override fun onError(code: Int, message: String?) {
                val local = GameDao.getGameById(gameId)
                if (local != null) {
                    listener.onSuccess(local)
                } else {
                    listener.onError(code, message)
                }
            }

            override fun onServerError(code: Int) {
                val local = GameDao.getGameById(gameId)
                if (local != null) {
                    listener.onSuccess(local)
                } else {
                    listener.onError(code, "")
                }
            }
        })
    }

    /**
     * After a game's downloads were deleted, its config entry is dropped so the next getGame
     * resolves it afresh; the listener (may be null) gets the stored game.
     */
    fun onGameCacheCleared(gameId: String?, listener: DataCallback<Game>?) {
        gameId ?: return
        configCache.remove(gameId)
        GameDao.getGameById(gameId)?.let { listener?.onSuccess(it) }
    }

    fun loadGameConfig(context: Context, listener: OnResponseListener<Map<String, String>>?) {
        // Callers get a snapshot, not the live shared map.
        if (configCache.isNotEmpty()) {
            val snapshot = ConcurrentHashMap<String, String>()
            snapshot.putAll(configCache)
            listener?.onSuccess(snapshot)
            return
        }
        localSource.loadConfig(context, RemoteConfigListener(listener, this, context))
    }

    /**
     * A null game is ignored. Whatever the config outcome, the game is saved; on success
     * syncGameVersion also passes its versions to the mapped game.
     */
    fun refreshGameVersion(context: Context, game: Game?) {
        if (game != null) {
            loadGameConfig(context, object : OnResponseListener<Map<String, String>>() {
                override fun onSuccess(map: Map<String, String>?) {
                    syncGameVersion(context, map, game)
                }

                override fun onError(code: Int, message: String?) {
                    GameDao.saveGame(game)
                }

                override fun onServerError(code: Int) {
                    GameDao.saveGame(game)
                }
            })
        }
    }

    private fun syncGameVersion(context: Context, map: Map<String, String>?, game: Game) {
        // Only a game with a mapped id and known versions passes them on. With map {"a" to "b"}
        // and game a, stored game b gets a's versions; if b is not stored, b's detail is fetched
        // and saved with them.
        if (map != null && map.containsKey(game.gameId) && map[game.gameId] != null && game.latestResVersions != null) {
            val cachedGame = GameDao.getGameById(map[game.gameId]!!)
            if (cachedGame != null) {
                cachedGame.latestResVersions = game.latestResVersions
                GameDao.saveGame(cachedGame)
            } else {
                downloadLatestResources(context, map[game.gameId], game.latestResVersions)
            }
        }
        // Runs on every path, so the passed game is stored even without a mapping.
        GameDao.saveGame(game)
    }

    private fun downloadLatestResources(context: Context, gameId: String?, latestVersion: ResourceLatestVersionData,) {
        val gameDetailRepository: GameDetailRepository = RepositoryProvider.getGameDetailRepository()
        val safeGameId = gameId ?: return

        // Fetches the mapped game's detail for the current engine version and saves it with the
        // given versions. Failures are ignored, so nothing is stored in that case.
        gameDetailRepository.fetchGameDetail(true, safeGameId, EngineEnvFactory.v1().engineVersion, object : OnResponseListener<Game>() {
                override fun onSuccess(game: Game?) {
                    game?.let {
                        it.latestResVersions = latestVersion
                        GameDao.saveGame(it)
                    }
                }

                override fun onError(code: Int, message: String?) {}
                override fun onServerError(code: Int) {}
            })
    }

    private fun saveConfigToDisk(context: Context, map: Map<String, String>?) {
        map?.let {
            // Uses the key that LocalGameSource reads, so a later load with an empty cache finds
            // this map on disk.
            SharedUtils.putString(context, "key.game.config", Gson().toJson(it))
        }
    }

    private fun replaceConfigCache(map: Map<String, String>?) {
        // A null map leaves the cache as it is. Otherwise all old entries are replaced, so ids
        // missing from the new config disappear.
        map ?: return
        configCache.clear()
        configCache.putAll(map)
    }

    private fun resolveCachedGame(
        map: Map<String, String>?,
        gameId: String,
        listener: DataCallback<Game>?,
    ) {
        // With map {"a" to "b"}, getGame("a") returns stored game a with b's latestResVersions
        // when b is stored, and a unchanged when b is not. If a itself is not stored, null is
        // delivered. Ids absent from the map return the stored game as it is.
        if (map != null && map.containsKey(gameId)) {
            val game = GameDao.getGameById(gameId)
            if (game != null) {
                if (map[gameId] != null) {
                    val latestGame = GameDao.getGameById(map[gameId]!!)
                    latestGame?.let {
                        game.latestResVersions = it.latestResVersions
                    }
                    listener?.onSuccess(game)
                } else {
                    listener?.onSuccess(game)
                }
            } else {
                listener?.onSuccess(null)
            }
        } else {
            listener?.onSuccess(GameDao.getGameById(gameId))
        }
    }

    /**
     * Handles the disk read. A non-empty map answers the caller at once, and while cacheValid is
     * true a server fetch follows with no caller attached. An empty map or a read error hands the
     * caller on to the server fetch instead.
     */
    private class RemoteConfigListener(
        private val listener: OnResponseListener<Map<String, String>>?,
        private val repository: GameRepository,
        private val context: Context,
    ) : OnResponseListener<Map<String, String>>() {
        override fun onSuccess(map: Map<String, String>?) {
            if (map != null && map.isNotEmpty()) {
                listener?.onSuccess(map)
                repository.replaceConfigCache(map)
                if (!repository.cacheValid) return
                repository.remoteDataSource.fetchConfig(
                    context,
                    ConfigSaveListener(context, getInstance(), null)
                )
            } else {
                repository.remoteDataSource.fetchConfig(
                    context,
                    ConfigSaveListener(context, getInstance(), listener)
                )
            }
        }

        override fun onError(code: Int, message: String?) {
            repository.remoteDataSource.fetchConfig(
                context,
                ConfigSaveListener(context, getInstance(), listener)
            )
        }

        override fun onServerError(code: Int) {
            repository.remoteDataSource.fetchConfig(
                context,
                ConfigSaveListener(context, getInstance(), listener)
            )
        }
    }

    /**
     * Handles the server answer. A non-empty map clears cacheValid, answers the caller, and is
     * then saved to disk and memory. An empty map or an error sets cacheValid again, so the next
     * disk hit fetches again, and the caller sees an error (-1 and "no data" when the map is
     * empty).
     */
    class ConfigSaveListener : OnResponseListener<Map<String, String>> {
        private val context: Context
        private val repository: GameRepository
        private val listener: OnResponseListener<Map<String, String>>?

        constructor(
            context: Context,
            repository: GameRepository,
            listener: OnResponseListener<Map<String, String>>?,
        ) {
            this.context = context
            this.repository = repository
            this.listener = listener
        }

        override fun onSuccess(map: Map<String, String>?) {
            if (map == null || map.isEmpty()) {
                repository.cacheValid = true
                listener?.onError(-1, "no data")
                return
            }
            repository.cacheValid = false
            listener?.onSuccess(map)
            repository.saveConfigToDisk(context, map)
            repository.replaceConfigCache(map)
        }

        override fun onError(code: Int, message: String?) {
            repository.cacheValid = true
            listener?.onError(code, message)
        }

        override fun onServerError(code: Int) {
            repository.cacheValid = true
            listener?.onServerError(code)
        }
    }
}
