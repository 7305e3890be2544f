/*
 * Reports page views, item views and purchases for a discount activity. Each method builds an
 * ordered map led by activity_key and sends it under a fixed event name.
 */
package com.lanlalin.businessevent.discount

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object DiscountReporter {

    fun reportShowItem(activityId: String, id: Long) {
        LinkedHashMap<String, Any>().apply {
            // Here the Long goes under item_id, while reportBuySuccess puts its Long under id, so
            // anything reading both events must match on different keys.
            put("activity_key", activityId)
            put("item_id", id)
        }.let {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "bwapp_act5_show_item", it)
        }
    }

    fun reportBuySuccess(
        activityId: String,
        id: Long,
        rewardId: Int,
        rewardType: Int,
        priceRange: Int,
        count: Int
    ) {
        LinkedHashMap<String, Any>().apply {
            put("activity_key", activityId)
            put("price_range", priceRange)
            put("id", id)
            put("reward_id", rewardId)
            put("reward_type", rewardType)
            put("count", count)
        }.let {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "bwapp_act5_buy_success", it)
        }
    }

    fun reportShowPage(activityId: String) {
        LinkedHashMap<String, Any>().apply {
            put("activity_key", activityId)
        }.let {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "bwapp_show_act5page", it)
        }
    }
}
