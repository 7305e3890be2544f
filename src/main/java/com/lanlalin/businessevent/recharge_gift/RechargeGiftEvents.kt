/*
 * Sends a recharge gift event, named by the caller, with the application context and optional
 * fields.
 */
package com.lanlalin.businessevent.recharge_gift

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object RechargeGiftEvents {

    /**
     * 充值礼包事件上报
     */
    fun reportEvent(event: String, activityKey: String?, id: String? = null) {
        val map = mutableMapOf<String, Any>().apply {
            // A null activityKey or id is left out of the map, so with both null an empty map is
            // sent.
            activityKey?.let { put("activity_key", it) }
            id?.let { put("id", it) }
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, map)
    }
}
