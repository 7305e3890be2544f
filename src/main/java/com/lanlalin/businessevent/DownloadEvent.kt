/*
 * Reports a game download action under download_game, using the application Context so callers
 * need not pass one.
 */
package com.lanlalin.businessevent

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object DownloadEvent {

    /**
     * 下载游戏上报
     * @param actType 事件类型
     * @param gameId 游戏id
     * @param errorReason 失败原因
     */
    fun reportDownloadGame(actType: Int, gameId: String, errorReason: String? = null) {
        val map = mutableMapOf<String, Any?>(
            "act_type" to actType,
            "game_id" to gameId
        )
        // A null or empty reason leaves error_reason out of the map entirely.
        if (!errorReason.isNullOrEmpty()) {
            map["error_reason"] = errorReason
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "download_game", map)
    }

}
