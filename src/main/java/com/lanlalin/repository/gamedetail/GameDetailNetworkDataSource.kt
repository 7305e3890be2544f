/*
 * Carries out the game-detail data source contract by forwarding each request to a web API,
 * supplying the application context from BaseApplication where the API needs one. Nothing is
 * cached or stored here: every call issues a new request, and its result reaches the caller later,
 * through the listener passed in. saveGameDetail is not overridden, so saving through this object
 * runs the interface's empty default.
 */
package com.lanlalin.repository.gamedetail

import android.content.Context

import com.lanlalin.center.entity.AdsTurntableInfo
import com.lanlalin.center.entity.AppEngineResourceUpdateResult
import com.lanlalin.center.entity.GameUpdateContentInfo
import com.lanlalin.center.entity.LikeInfo
import com.lanlalin.center.web.UserApi
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.Game
import com.lanlalin.repository.game.web.GameApi

/**
 * 游戏详情网络数据源
 */
object GameDetailNetworkDataSource : GameDetailRemoteDataSource {

    override fun resCheckUpdate(
        context: Context,
        type: Long,
        itemId: Long,
        name: String?,
        oldVer: String?,
        listener: OnResponseListener<List<AppEngineResourceUpdateResult>>
    ) {
        // This GameApi is the one from the repository game.web package. The other methods use the
        // com.lanlalin.center.web class of the same name.
        GameApi.resCheckUpdate(context, type, itemId, name, oldVer, listener)
    }

    /**
     * The context comes from BaseApplication rather than a parameter, so callers supply only the
     * game and the listener.
     */
    override fun getGameUpdateContent(game: Game, listener: OnResponseListener<GameUpdateContentInfo>) {
        com.lanlalin.center.web.GameApi.getGameUpdateContent(BaseApplication.getContext(), game, listener)
    }

    /**
     * forceRefresh is not passed on: every call requests the detail again, and only gameId and
     * timestamp reach the API.
     */
    override fun gameDetail(forceRefresh: Boolean, gameId: String, timestamp: Long, listener: OnResponseListener<Game>) {
        com.lanlalin.center.web.GameApi.gameDetail(BaseApplication.getContext(), gameId, timestamp, listener)
    }

    override fun loadEditorConfig(forceRefresh: Boolean, listener: (Map<String, MutableList<String>>?) -> Unit) {
        // The lambda listener is called only from onSuccess, with the result as delivered, which
        // may be null; after onError or onServerError it is never called, so a caller waiting on
        // it gets no answer.
        UserApi.loadEditorConfig(BaseApplication.getContext(), object : OnResponseListener<Map<String, MutableList<String>>>() {
            override fun onSuccess(result: Map<String, MutableList<String>>?) {
                listener(result)
            }

            override fun onError(errorCode: Int, message: String?) {
                // 出错时不回调
            }

            override fun onServerError(code: Int) {
                // 出错时不回调
            }
        })
    }

    override fun getAdsTurntableInfo(gameId: String, listener: OnResponseListener<MutableList<AdsTurntableInfo>>) {
        com.lanlalin.center.web.GameApi.getAdsTurntableInfo(gameId, listener)
    }

    override fun setLikeType(gameId: String, like: Int, listener: OnResponseListener<LikeInfo>) {
        com.lanlalin.center.web.GameApi.setLikeType(gameId, like, listener)
    }
}
