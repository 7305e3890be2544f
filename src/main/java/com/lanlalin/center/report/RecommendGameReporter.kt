/*
 * Sends analytics events for the recommended-game list: list visits, clicks into a game's detail
 * and clicks to start a game. Each event is an ordered map tagged with the A/B group read from the
 * current home A/B test value. The map is then passed to ReportDataAdapter with the application
 * context.
 */
package com.lanlalin.center.report

import com.lanlalin.center.entity.abtest.HomeABTestInfo
import com.lanlalin.center.router.manager.ABTestManager
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.greendao.entity.Game

class RecommendGameReporter {
    companion object {
        /**
         * Collects each game's id in list order.
         */
        private fun buildGameIdList(data: List<Game>): List<String> {
            val games = mutableListOf<String>()
            data.forEach { game ->
                games.add(game.gameId)
            }
            return games
        }

        /**
         * 点击开始游戏时上报，tab 为空时不上报
         *
         * @param tab                    所在 tab
         * @param gameId                 点击开始游戏的游戏id
         */
        fun reportRecGameLoginClick(tab: String?, gameId: String) {
            if (tab == null) {
                return
            }
            // LinkedHashMap keeps the fields in insertion order when the map is passed on.
            val map = LinkedHashMap<String, String>()
            // A missing test value, or any recMode other than recommend_game_b, falls into normal;
            // only recommend_game_b maps to control.
            val recMode = (ABTestManager.homeABTestAction2.value as HomeABTestInfo?)?.recMode
            val groupName = if ("recommend_game_b" == recMode) "control" else "normal"
            map["abtest_group"] = groupName
            map["tab"] = tab
            map["game_id"] = gameId
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "rec_game_login_click", map)
        }

        /**
         * 推荐游戏列表上报，列表为空时不上报
         *
         * @param pageNum     页码
         * @param data        内容
         */
        @JvmStatic
        fun reportRecGameVisit(tab: String, currentPage: String, pageNum: Int, data: List<Game>) {
            if (data.isEmpty()) {
                return
            }
            val map = LinkedHashMap<String, String>()
            val recMode = (ABTestManager.homeABTestAction2.value as HomeABTestInfo?)?.recMode
            val groupName = if ("recommend_game_b" == recMode) "control" else "normal"
            map["abtest_group"] = groupName
            map["tab"] = tab
            map["current_page"] = currentPage
            map["page_num"] = pageNum.toString()
            // Sent in the list's toString form; for example, ids 12 and 34 give [12, 34].
            map["game_list"] = buildGameIdList(data).toString()
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "rec_game_visit", map)
        }

        /**
         * 点击推荐游戏，进入游戏详情前上报
         * @param position     点击的游戏所在位置，上报时从 1 开始
         * @param gameId       游戏id
         */
        @JvmStatic
        fun reportRecGameDetailClick(tab: String, currentPage: String, position: Int, gameId: String) {
            val map = LinkedHashMap<String, String>()
            val recMode = (ABTestManager.homeABTestAction2.value as HomeABTestInfo?)?.recMode
            val groupName = if ("recommend_game_b" == recMode) "control" else "normal"
            map["abtest_group"] = groupName
            map["tab"] = tab
            // Only this event lowercases current_page; the visit event sends it unchanged.
            map["current_page"] = currentPage.lowercase()
            // Converts the zero-based position to one-based: the first item, 0, is reported as 1.
            map["position"] = "${position + 1}"
            map["game_id"] = gameId
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "rec_game_detail_click", map)
        }
    }
}
