/*
 * Reports caller-named events that carry either a game id or a product id, using the application
 * Context.
 */
package com.lanlalin.businessevent

import android.text.TextUtils
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object ProductEvent {

/**
 * 游戏id 事件上报
 */
@JvmStatic
fun reportGameIdEvent(key: String, gameId: String? = null) {
    // The key is gameid, without an underscore, and a null id is still sent.
    ReportDataAdapter.onEvent(BaseApplication.getContext(), key, mutableMapOf("gameid" to gameId))
}

/**
 * product 事件上报
 */
@JvmStatic
fun reportProductEvent(key: String, productId: String? = "") {
    // Product events are dropped entirely when BaseModuleApp.isGarenaChannel() is true; a null or
    // empty productId sends the event with an empty map.
    if (BaseModuleApp.isGarenaChannel()) return
    val map = mutableMapOf<String, String>()
    if (!TextUtils.isEmpty(productId))
        // The !! cannot throw here, because TextUtils.isEmpty returns false only for non-null
        // text.
        map["product_id"] = productId!!
    ReportDataAdapter.onEvent(BaseApplication.getContext(), key, map)
}
}
