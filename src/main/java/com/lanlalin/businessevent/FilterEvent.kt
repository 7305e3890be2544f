package com.lanlalin.businessevent

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object FilterEvent {

    /**
     * 好友筛选上报
     * @param language 语言偏好
     * @param game 游戏偏好
     * @param gender 性别要求
     * @param actType 事件类型
     */
    @JvmStatic
    fun reportFriendFilter(actType: Int, language: String, game: String, gender: Int) {
        // Empty language or game preferences are reported as "all"; gender is passed through as
        // given.
        val map = mapOf(
            "act_type" to actType,
            "language" to language.ifEmpty { "all" },
            "game_prefer" to game.ifEmpty { "all" },
            "gender" to gender
        )
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "friend_filter_action", map)
    }

    /**
     * 同局筛选上报
     * @param language 语言偏好
     * @param game 游戏偏好
     * @param actType 事件类型
     */
    @JvmStatic
    fun reportPartyFilter(actType: Int, language: String, game: String) {
        // Same "all" substitution as the friend filter, without a gender field.
        val map = mapOf(
            "act_type" to actType,
            "language" to language.ifEmpty { "all" },
            "game_prefer" to game.ifEmpty { "all" }
        )
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "party_filter_action", map)
    }
}
