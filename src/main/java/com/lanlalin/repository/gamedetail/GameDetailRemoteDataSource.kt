/*
 * Declares the operations shared by the game-detail repository and its data sources, all answering
 * through callbacks. Every method except loadEditorConfig has an empty default body, so an
 * implementation that does not override one ignores the call and never invokes its listener.
 */
package com.lanlalin.repository.gamedetail

import android.content.Context

import com.lanlalin.center.entity.AdsTurntableInfo
import com.lanlalin.center.entity.AppEngineResourceUpdateResult
import com.lanlalin.center.entity.GameUpdateContentInfo
import com.lanlalin.center.entity.LikeInfo
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.Game

/**
 * 游戏详情数据源接口
 */
interface GameDetailRemoteDataSource {

    fun resCheckUpdate(
        context: Context,
        type: Long,
        itemId: Long,
        name: String?,
        oldVer: String?,
        listener: OnResponseListener<List<AppEngineResourceUpdateResult>>
    ) {
    }

    fun getGameUpdateContent(game: Game, listener: OnResponseListener<GameUpdateContentInfo>) {
    }

    fun saveGameDetail(gameDetail: Game) {
    }

    fun gameDetail(forceRefresh: Boolean, gameId: String, timestamp: Long, listener: OnResponseListener<Game>) {
    }

    /**
     * This is the only abstract member, so every implementation must decide what to pass to
     * listener, including when it has nothing.
     */
    fun loadEditorConfig(forceRefresh: Boolean, listener: (Map<String, MutableList<String>>?) -> Unit)

    fun getAdsTurntableInfo(gameId: String, listener: OnResponseListener<MutableList<AdsTurntableInfo>>) {
    }

    fun setLikeType(gameId: String, like: Int, listener: OnResponseListener<LikeInfo>) {
    }
}
