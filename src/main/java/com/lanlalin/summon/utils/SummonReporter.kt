/*
 * Sends a fixed recall analytics event through ReportDataAdapter, with the caller's action type
 * under the key act_type.
 */
package com.lanlalin.summon.utils

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 召回活动事件上报
 */
object SummonReporter {
    fun reportRecallEvent(context: Context, actType: Int) {
        val params = mapOf("act_type" to actType)
        ReportDataAdapter.onEvent(
            context,
            "icefestrecall1",
            params
        )
    }
}
