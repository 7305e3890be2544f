/*
 * Builds small analytics payloads and hands them to ReportDataAdapter. Every method gets its
 * context from BaseApplication.getContext(), so callers never pass a Context.
 */
package com.lanlalin.businessevent.home

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 活动入口点击、埋点事件统计
 */
object ActivityIconReporter {
    fun reportActivityIconClick(activityId: String?) {
        val data = mutableMapOf<String, Any?>()
        data["activityid"] = activityId
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "activity_item_icon_click", data)
    }

    /**
     * The caller chooses the event name, and only the nullable line value goes into the payload,
     * under "line".
     */
    fun reportEventWithLine(eventName: String?, line: Int?) {
        val data = mutableMapOf<String, Any?>()
        data["line"] = line
        ReportDataAdapter.onEvent(BaseApplication.getContext(), eventName, data)
    }

    /**
     * Sends the event with no data map, using the two-argument onEvent call.
     */
    fun reportEvent(eventName: String?) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), eventName)
    }
}
