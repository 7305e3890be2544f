/*
 * Builds parameter maps for dress-draw and voucher-pack analytics events and hands each one to
 * ReportDataAdapter.onEvent. Methods that take a Context pass it through, and the rest use the
 * application context from BaseApplication. Most parameters go into insertion-ordered
 * LinkedHashMaps. Numeric values are usually sent as strings, though reportInfoResult sends
 * result_code as an Int. reportSaveCustomCurrency delegates to reportItemIds, which condenses a
 * list of item ids into one '#'-joined string.
 */
package com.lanlalin.businessevent.newvip

import android.content.Context
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点工厂 - DressDraw相关事件
 */
object DressDrawEvents {
    
    /**
     * 上报服饰兑换成功事件
     */
    @JvmStatic
    fun reportExchangeSuccess(context: Context, exchangeId: String) {
        val params = linkedMapOf<String, Any>().apply {
            put("exchange_id", exchangeId)
        }
        ReportDataAdapter.onEvent(
            context,
            "dressdraw_exchange_success",
            params
        )
    }

    /**
     * 上报自选货币保存事件
     */
    @JvmStatic
    fun reportSaveCustomCurrency(context: Context, itemIdList: List<String>) {
        // Delegates with a fixed event name; reportItemIds decides how the list becomes the
        // item_ids value.
        reportItemIds(context, "dressdraw_save_custom_currency", itemIdList)
    }

    /**
     * 上报道具ID事件的通用方法 
     */
    @JvmStatic
    fun reportItemIds(context: Context, event: String, itemIdList: List<String>) {
        // There is one fixed slot per known item, so the output order stays g1008, g1048, 10068
        // whatever the input order, and duplicates collapse into one slot.
        val array = Array(3) { "" }
        // An empty list reports all three items, so item_ids becomes
        // item_g1008#item_g1048#item_10068.
        if (itemIdList.isEmpty()) {
            array[0] = "item_g1008"
            array[1] = "item_g1048"
            array[2] = "item_10068"
        } else {
            itemIdList.forEach { itemId ->
                when {
                    itemId.contains("g1008") -> array[0] = "item_g1008"
                    itemId.contains("g1048") -> array[1] = "item_g1048"
                    itemId.contains("10068") -> array[2] = "item_10068"
                }
            }
        }
        
        // Joins the filled slots with '#' and no leading separator; for input [x_10068, y_g1008]
        // the result is item_g1008#item_10068.
        val builder = StringBuilder()
        for (value in array) {
            if (value.isNotEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append("#")
                }
                builder.append(value)
            }
        }
        
        val params = linkedMapOf<String, Any>().apply {
            put("item_ids", builder.toString())
        }
        ReportDataAdapter.onEvent(
            context,
            event,
            params
        )
    }

    /**
     * 上报累积领取事件
     */
    @JvmStatic
    fun reportCumulativeGet(context: Context, rewardId: String) {
        val params = linkedMapOf<String, Any>().apply {
            put("reward_id", rewardId)
        }
        ReportDataAdapter.onEvent(
            context,
            "dressdraw_cumulative_get",
            params
        )
    }

    /**
     * 上报累积展示事件
     */
    @JvmStatic
    fun reportCumulativeDisplay(context: Context, rewardId: String) {
        val params = linkedMapOf<String, Any>().apply {
            put("reward_id", rewardId)
        }
        ReportDataAdapter.onEvent(
            context,
            "dressdraw_cumulative_display",
            params
        )
    }

    /**
     * 上报展示事件
     */
    @JvmStatic
    fun reportDisplay() {
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "dressdraw_display"
        )
    }

    /**
     * 上报福利包展现事件
     */
    @JvmStatic
    fun reportVoucherPackDisplay(type: String) {
        val params = linkedMapOf<String, Any>().apply {
            // Maps the entry source to a code from 1 to 5 and sends it as a string; any other
            // value becomes 6.
            put("type", when (type) {
                "jump_auto" -> 1
                "click_icon" -> 2
                "click_no_gcube" -> 3
                "click_menu_top" -> 4
                "click_activity_banner" -> 5
                else -> 6
            }.toString())
        }
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "voucher_pack_display",
            params
        )
    }

    /**
     * 上报展示自选货币事件
     */
    @JvmStatic
    fun reportShowCustomCurrency(context: Context) {
        ReportDataAdapter.onEvent(
            context,
            "dressdraw_show_custom_currency"
        )
    }

    /**
     * 上报服饰抽奖成功事件
     */
    @JvmStatic
    fun reportSuccess(context: Context, activityId: String, gcubeConsume: Int, ticketConsume: Int) {
        val params = linkedMapOf<String, Any>().apply {
            put("activity_id", activityId)
            // Consumption counts are converted to strings before sending, so the receiver sees "0"
            // rather than 0.
            put("gcube_consume", gcubeConsume.toString())
            put("ticket_consume", ticketConsume.toString())
        }
        ReportDataAdapter.onEvent(
            context,
            "dressdraw_success",
            params
        )
    }

    /**
     * 上报点击钻石事件
     */
    @JvmStatic
    fun reportClickDiamond(context: Context, clickType: Int) {
        val params = linkedMapOf<String, Any>().apply {
            put("click_type", clickType.toString())
        }
        ReportDataAdapter.onEvent(
            context,
            "dressdraw_click_diamond",
            params
        )
    }

    /**
     * 上报服饰抽奖信息获取结果事件
     */
    @JvmStatic
    fun reportInfoResult(resultCode: Int, errorMsg: String? = null) {
        // Uses a plain map in which result_code stays an Int, and a null errorMsg is replaced with
        // an empty string so the error_msg key is always present.
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "dress_draw_info_result",
            mapOf(
                "result_code" to resultCode,
                "error_msg" to (errorMsg ?: ""),
            )
        )
    }

    /**
     * 上报兑换展示事件
     */
    @JvmStatic
    fun reportExchangeDisplay() {
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "dressdraw_exchange_display"
        )
    }

    /**
     * 上报点击帮助按钮
     */
    @JvmStatic
    fun reportClickHelp(context: Context) {
        ReportDataAdapter.onEvent(
            context,
            "dressdraw_click_help"
        )
    }

    /**
     * 上报兑换页点击服饰事件
     */
    @JvmStatic
    fun reportExchangeClickDress(context: Context, dressId: String) {
        val params = linkedMapOf<String, Any>().apply {
            put("dress_id", dressId)
        }
        ReportDataAdapter.onEvent(
            context,
            "dressdraw_exchange_click_dress",
            params
        )
    }

    /**
     * 上报开始抽奖事件，drawCount为1时为单抽，否则为多抽
     */
    @JvmStatic
    fun reportStartDraw(context: Context, activityId: String, drawCount: Int) {
        val params = linkedMapOf<String, Any>().apply {
            put("activity_id", activityId)
        }
        // The event name depends on drawCount: exactly 1 sends dressdraw_start_single, while any
        // other value, including 0 or a negative, sends dressdraw_start_multi.
        ReportDataAdapter.onEvent(
            context,
            if (drawCount == 1) "dressdraw_start_single" else "dressdraw_start_multi",
            params
        )
    }
}
