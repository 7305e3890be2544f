/*
 * Forwards an exception description under app_exception_event as a raw string rather than a
 * key-value map.
 */
package com.lanlalin.businessevent

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

object ExceptionEvent {

    /**
     * 异常上报
     */
    fun reportException(context: Context, parma : String) {
        ReportDataAdapter.onEvent(context, "app_exception_event", parma)
    }
}
