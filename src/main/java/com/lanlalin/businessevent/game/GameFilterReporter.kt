/*
 * Writes a game filter confirmation to the sandbox log under tag game_filter_comfirm, then reports
 * the same ordered map of tab, type and tag under that event name through the caller's Context.
 */
package com.lanlalin.businessevent.game

import android.content.Context

import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils

/**
 * 筛选确认事件
 */
object GameFilterReporter {

    fun reportFilterConfirm(context: Context, tab: String, type: String, tag: String) {
        LinkedHashMap<String, Any>().apply {
            put("tab", tab)
            put("type", type)
            put("tag", tag)
        }.also {
            SandboxLogUtils.tag("game_filter_comfirm").d("map = $it")
        }.let {
            ReportDataAdapter.onEvent(context, "game_filter_comfirm", it)
        }
    }
}
