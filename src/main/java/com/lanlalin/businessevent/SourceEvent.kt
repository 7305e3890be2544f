/*
 * Reports a caller-named event whose only parameter, source, is sent even when null.
 */
package com.lanlalin.businessevent

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

object SourceEvent {

    fun reportSource(context: Context, event: String, source: Int?) {
        val map = hashMapOf("source" to source)
        ReportDataAdapter.onEvent(context, event, map)
    }
}
