/*
 * Combines two data sources behind the same contract; the order of the arguments to create decides
 * which one is the local store and which is the network side. Saving is forwarded to the local
 * side and the network operations to the remote one. refreshGameDetail and loadEditorConfig use
 * both sides: the first reads local data and may answer from it, then fetches, reports and saves
 * remote data, while the second asks the remote side only when local returns null. A single
 * instance lives in the companion object.
 */
package com.lanlalin.repository.gamedetail

import android.content.Context

import com.lanlalin.center.download.entity.DownloadInfoCenter
import com.lanlalin.center.entity.AdsTurntableInfo
import com.lanlalin.center.entity.AppEngineResourceUpdateResult
import com.lanlalin.center.entity.GameUpdateContentInfo
import com.lanlalin.center.entity.LikeInfo
import com.lanlalin.center.utils.GameStatusUtils
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.ResourceLatestVersionData

/**
 * 游戏详情仓库
 * 核心功能：整合远程数据源和本地数据源，提供缓存策略
 *
 * 缓存策略说明：
 * - refreshGameDetail(): 强制刷新，先显示本地老数据，再从远程拉取新数据保存
 * - fetchGameDetail(): 从远程获取数据
 * - loadGameDetail(): 从本地缓存读取数据
 */
class GameDetailRepository private constructor(
    private val remoteDataSource: GameDetailRemoteDataSource,
    private val localDataSource: GameDetailRemoteDataSource
) : GameDetailRemoteDataSource {

    /**
     * 强制刷新游戏详情
     * 核心缓存策略：先返回本地老数据，然后从远程拉取新数据并保存到本地
     *
     * @param gameId 游戏ID
     * @param timestamp 时间戳
     * @param oldGameData 之前的老数据（可能为 null）
     * @param listener 结果监听器
     */
    fun refreshGameDetail(
        gameId: String,
        timestamp: Long,
        oldGameData: Game?,
        listener: GameDetailResultListener
    ) {
        // 强制从本地拉取最新数据
        localDataSource.gameDetail(true, gameId, timestamp, object : OnResponseListener<Game>() {
            // With forceRefresh true, GameDetailLocalDataSource skips cachedGame and reads the
            // game repository, so game may be null when nothing is stored. On the full path the
            // listener gets onSuccess twice, first with local data and then with remote data.
            override fun onSuccess(game: Game?) {
                // 老数据满足条件时直接返回老数据，不再从远程拉取
                if (GameStatusUtils.isPublished(oldGameData)) {
                    // When GameStatusUtils.isPublished accepts oldGameData, the local game just
                    // read is discarded and oldGameData goes in as both arguments.
                    listener.onSuccess(oldGameData, oldGameData)
                    return
                }
                // 先返回本地数据
                listener.onSuccess(game, null)

                // 再从远程拉取最新数据
                remoteDataSource.gameDetail(true, gameId, timestamp, object : OnResponseListener<Game>() {
                    override fun onSuccess(remoteGame: Game?) {
                        // The version data is set on this clone, not on remoteGame, so the
                        // listener receives the adjusted copy and the unchanged remote object side
                        // by side. Saving happens only after the listener returns, and with
                        // GameDetailLocalDataSource it also clears cachedGame.
                        val newGame = remoteGame?.clone() as Game?
                        if (newGame == null) {
                            listener.onError(2)
                            return
                        }
                        // 保留本地数据中的最新版本信息
                        newGame.latestResVersions = if (game == null) ResourceLatestVersionData()
                            else game.latestResVersions.clone() as ResourceLatestVersionData
                        // 返回远程数据
                        listener.onSuccess(newGame, remoteGame)
                        // 保存到本地
                        localDataSource.saveGameDetail(newGame)
                    }

                    // The message text is dropped because the result listener takes only a code,
                    // and the local data already delivered is not withdrawn.
                    override fun onError(code: Int, msg: String?) {
                        listener.onError(code)
                    }

                    override fun onServerError(code: Int) {
                        listener.onError(code)
                    }
                })
            }

            // A failed local read ends the refresh, and no remote request is made.
            override fun onError(code: Int, msg: String?) {
                listener.onError(code)
            }

            override fun onServerError(code: Int) {
                listener.onError(code)
            }
        })
    }

    /**
     * 从远程获取游戏详情
     */
    fun fetchGameDetail(forceRefresh: Boolean, gameId: String, timestamp: Long, listener: OnResponseListener<Game>) {
        // GameDetailNetworkDataSource ignores forceRefresh, so each call through it is a network
        // request.
        remoteDataSource.gameDetail(forceRefresh, gameId, timestamp, listener)
    }

    /**
     * 从本地缓存读取游戏详情
     */
    fun loadGameDetail(forceRefresh: Boolean, gameId: String, listener: OnResponseListener<Game>) {
        // The timestamp is fixed at 0L, which GameDetailLocalDataSource ignores; with forceRefresh
        // false it returns cachedGame when that game's gameId matches.
        localDataSource.gameDetail(forceRefresh, gameId, 0L, listener)
    }

    // ==================== 委托方法 ====================

    override fun resCheckUpdate(
        context: Context,
        type: Long,
        itemId: Long,
        name: String?,
        oldVer: String?,
        listener: OnResponseListener<List<AppEngineResourceUpdateResult>>
    ) {
        remoteDataSource.resCheckUpdate(context, type, itemId, name, oldVer, listener)
    }

    override fun getGameUpdateContent(game: Game, listener: OnResponseListener<GameUpdateContentInfo>) {
        remoteDataSource.getGameUpdateContent(game, listener)
    }

    override fun saveGameDetail(gameDetail: Game) {
        localDataSource.saveGameDetail(gameDetail)
    }

    /**
     * The game's resources are up to date: stores the detail and drops the game's download state,
     * so its items show it as ready.
     */
    fun resetDownloadState(game: Game) {
        // The order is save, then remove the progress entry, then send the message, so a receiver
        // that re-reads state finds the saved detail and no download progress for this game.
        saveGameDetail(game)
        DownloadInfoCenter.getInstance().removeGameProgressInfo(game.gameId)
        Messenger.getDefault().sendNoMsg("token.refresh.download.ui")
    }

    override fun loadEditorConfig(forceRefresh: Boolean, listener: (Map<String, MutableList<String>>?) -> Unit) {
        // A non-null local map is returned without contacting the remote source. A null result,
        // including after forceRefresh clears GameDetailLocalDataSource's map, falls through to
        // the remote source with the same forceRefresh.
        localDataSource.loadEditorConfig(forceRefresh) { result ->
            if (result != null) {
                listener(result)
            } else {
                remoteDataSource.loadEditorConfig(forceRefresh) { remoteResult ->
                    listener(remoteResult)
                }
            }
        }
    }

    override fun getAdsTurntableInfo(gameId: String, listener: OnResponseListener<MutableList<AdsTurntableInfo>>) {
        remoteDataSource.getAdsTurntableInfo(gameId, listener)
    }

    override fun setLikeType(gameId: String, like: Int, listener: OnResponseListener<LikeInfo>) {
        remoteDataSource.setLikeType(gameId, like, listener)
    }

    companion object {
        private var instance: GameDetailRepository? = null

        @JvmStatic
        fun create(
            tasksRemoteDataSource: GameDetailRemoteDataSource,
            tasksLocalDataSource: GameDetailRemoteDataSource
        ): GameDetailRepository? {
            // Only the first call builds the instance; later calls return that same instance and
            // ignore their arguments.
            if (instance == null) {
                instance = GameDetailRepository(tasksRemoteDataSource, tasksLocalDataSource)
            }
            return instance
        }
    }
}
