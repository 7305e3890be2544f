/*
 * Builds payloads for matchmaking events and for the stages of first entering a game, and sends
 * both with the application Context.
 */
package com.lanlalin.businessevent

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object MatchEvent {

    /**
     * 匹配事件上报
     * @param event 事件id
     * @param gameId 游戏id
     * @param matchType 匹配类型
     */
    @JvmStatic
    fun reportMatchEvent(event: String, gameId: String?, matchType: String?) {
        val map = mutableMapOf<String,Any?>()
        // game_id is always present, even when null, while the match keys appear only for a
        // non-null matchType.
        map["game_id"] = gameId
        matchType?.let {
            // friend_list is renamed to follow_friend in match_type but still maps to friend_tab;
            // an unlisted type such as "quick" is sent as is with no page_name.
            map["match_type"] = if (matchType == "friend_list") "follow_friend" else matchType
            val pageName = when (matchType) {
                "join_party" -> "party_tab"
                "create_party" -> "party_tab"
                "single" -> "game_info_tab"
                "hall" -> "game_info_tab"
                "chat" -> "chat_tab"
                "friend_list" -> "friend_tab"
                else -> null
            }
            if (pageName != null) {
                map["page_name"] = pageName
            }
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, map)
    }

    /**
     * 首次进入游戏埋点事件
     *
     * @param initializeProcess 阶段
     * @param appId game_id
     * @param errorInfo 错误信息
     * @param time 时间
     * @param sessionId sessionId
     */
    @JvmStatic
    fun reportFirstEnterGame(initializeProcess: Int, appId: String?, errorInfo: String?, time: String?, sessionId: String?) {
        val map = mutableMapOf<String, Any?>()
        map["initialize_process"] = initializeProcess
        map["game_id"] = appId
        // Each optional field is omitted when null or empty, unlike game_id, which is sent even
        // when null.
        if (!errorInfo.isNullOrEmpty()) {
            map["error_info"] = errorInfo
        }
        if (!time.isNullOrEmpty()) {
            map["time"] = time
        }
        if (!sessionId.isNullOrEmpty()) {
            map["session_id"] = sessionId
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "first_enter_game_process", map)
    }
}
