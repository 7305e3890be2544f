package com.lanlalin.repository.gamedetail

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.base.DataCallback
import com.lanlalin.greendao.entity.Game
import com.lanlalin.repository.RepositoryProvider

/**
 * 游戏详情本地数据源
 */
object GameDetailLocalDataSource : GameDetailRemoteDataSource {

    /**
     * A single slot shared by all game ids. A non-forced gameDetail returns it only for the gameId
     * it was loaded for.
     */
    private var cachedGame: Game? = null
    private var cachedEditorConfig: Map<String, MutableList<String>>? = null

    fun setCachedGame(game: Game?){
        cachedGame = game
    }

    override fun saveGameDetail(gameDetail: Game) {
        // Writes through the game repository and clears cachedGame so the next load reads storage.
        RepositoryProvider.getGameRepository().refreshGameVersion(BaseApplication.getContext(), gameDetail)
        setCachedGame(null)
    }

    override fun gameDetail(forceRefresh: Boolean, gameId: String, timestamp: Long, listener: OnResponseListener<Game>) {
        // The timestamp is not used here.
        if (!forceRefresh && cachedGame?.gameId == gameId) {
            listener.onSuccess(cachedGame)
            return
        }

        RepositoryProvider.getGameRepository()
            .getGame(BaseApplication.getContext(), gameId, object : DataCallback<Game> {
                override fun onSuccess(data: Game?) {
                    // A null result is cached too, so the next non-forced call reads storage
                    // again.
                    setCachedGame(data)
                    listener.onSuccess(data)
                }

                override fun onError(code: Int, msg: String) {
                    listener.onError(code, msg)
                }
            })
    }

    /**
     * This only clears or reports the cached map. A null result makes the repository fall back to
     * the network source.
     */
    override fun loadEditorConfig(forceRefresh: Boolean, listener: (Map<String, MutableList<String>>?) -> Unit) {
        if (forceRefresh) {
            cachedEditorConfig = null
        }
        listener(cachedEditorConfig)
    }
}
