/*
 * Sends increment-draw analytics events through ReportDataAdapter with the application context, so
 * no caller supplies a Context. Parameters go into insertion-ordered maps. Unlike the dress-draw
 * codes, the numeric values here stay Int rather than being turned into strings.
 */
package com.lanlalin.businessevent.newvip

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点工厂 - 增量抽奖相关事件
 */
object IncrementDrawEvents {
    
    /**
     * 上报开始抽奖事件
     */
    @JvmStatic
    fun reportStartDraw(countId: Int) {
        val params = linkedMapOf<String, Any>().apply {
            // count_id is sent as an Int, not as a string.
            put("count_id", countId)
        }
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "increment_draw_click_start_draw",
            params
        )
    }

    /**
     * 上报展示事件
     */
    @JvmStatic
    fun reportDisplay(type: String) {
        val params = linkedMapOf<String, Any>().apply {
            // Maps the display source to the Int codes 1 to 3, and any other string becomes 4; for
            // example "click_icon" is sent as 4.
            put("type", when (type) {
                "click_jump_image" -> 1
                "click_menu_top" -> 2
                "click_activity_banner" -> 3
                else -> 4
            })
        }
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "increment_draw_display",
            params
        )
    }

    /**
     * 上报抽奖成功事件
     */
    @JvmStatic
    fun reportSuccess(countId: Int) {
        val params = linkedMapOf<String, Any>().apply {
            put("count_id", countId)
        }
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "increment_draw_success",
            params
        )
    }

    /**
     * 上报点击规则事件
     */
    @JvmStatic
    fun reportClickRule() {
        // Carries no parameters, only the event name.
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "increment_draw_click_rule"
        )
    }

    /**
     * 回顾奖励
     */
    @JvmStatic
    fun reportReviewReward(id: String) {
        val params = linkedMapOf<String, Any>().apply {
            // The review id is passed through unchanged as a string.
            put("id", id)
        }
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "increment_draw_review_reward",
            params
        )
    }
}
