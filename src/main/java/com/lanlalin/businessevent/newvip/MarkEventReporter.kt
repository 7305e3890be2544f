/*
 * Sends mark-related analytics events with the application context, either bare or with one
 * mark_id entry.
 */
package com.lanlalin.businessevent.newvip

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点工厂 - Mark事件相关
 */
object MarkEventReporter {
    
    /**
     * 上报基础事件
     */
    @JvmStatic
    fun reportEvent(eventName: String?) {
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            eventName
        )
    }

    /**
     * 上报包含mark_id参数的事件
     */
    @JvmStatic
    fun reportEventWithMarkId(eventName: String?, markId: String?) {
        // A null markId is still sent, as a mark_id entry with a null value.
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            eventName,
            mapOf("mark_id" to markId)
        )
    }
}
