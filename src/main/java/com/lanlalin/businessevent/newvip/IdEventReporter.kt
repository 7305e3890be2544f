/*
 * Reports an analytics event through the application context, attaching an id map only when an id
 * is given.
 */
package com.lanlalin.businessevent.newvip

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点工厂 - ID事件相关
 */
object IdEventReporter {
    
    /**
     * 上报包含id参数的事件
     */
    @JvmStatic
    fun reportEventWithId(eventName: String?, id: Long? = null) {
        // A null id sends the bare event rather than a map holding null.
        if (id != null) {
            ReportDataAdapter.onEvent(
                BaseApplication.getContext(),
                eventName,
                mapOf("id" to id)
            )
        } else {
            ReportDataAdapter.onEvent(
                BaseApplication.getContext(),
                eventName
            )
        }
    }
}
