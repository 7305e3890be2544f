/*
 * Reports a seven-day task's completion with the activity and task ids.
 */
package com.lanlalin.businessevent.sevenday

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * Seven-day task events.
 */
object SevenDayEventTracker {

    @JvmStatic
    fun trackTaskComplete(activityId: String?, taskId: String?) {
        // event_id is read at send time: whatever SevenDayEventHelper last stored, or null if
        // nothing was ever set.
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "seven_day_task_complete", mutableMapOf<String, Any?>(
            "activity_id" to activityId, "task_id" to taskId, "event_id" to SevenDayEventHelper.getEventId()))
    }
}
