/*
 * Companion helper that sends a tracking event to ReportDataAdapter, and passes the parameter
 * string only when it is not empty.
 */
package com.lanlalin.center.utils

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

class ReportUtils {
    companion object {
        fun reportEvent(context: Context, step: String, parma: String) {
            if (parma == "") {
                ReportDataAdapter.onEvent(context, step)
            } else {
                ReportDataAdapter.onEvent(context, step, parma)
            }
        }
    }
}
