/*
 * Reports ping delay data by wrapping the caller's string in a one-entry map under param_get_list.
 */
package com.lanlalin.businessevent

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

object PingDelayEvent {

    /**
     * ping 延时上报
     */
    fun reportPingDelay(context: Context, param: String) {
        ReportDataAdapter.onEvent(
            context,
            "ping_delay_task_event",
            mapOf("param_get_list" to param)
        )
    }
}
