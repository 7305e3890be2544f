/*
 * Reports entering a friend's game as enter_friend_game with game id, friend user id and
 * if_family; null ids stay in the map as null values.
 */
package com.lanlalin.businessevent.friend

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object FriendGameReporter {

    @JvmStatic
    fun reportEnterGame(gameId: String?, friendUserId: Long?, ifFamily: Int) {
        LinkedHashMap<String, Any?>().apply {
            put("game_id", gameId)
            put("friend_user_id", friendUserId)
            put("if_family", ifFamily)
        }.let {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "enter_friend_game", it)
        }
    }
}
