/*
 * Reports "game_page_click" events, with act_type 1 to 7 marking the action, and each numbered
 * wrapper calls reportGamePageClick with its own fixed code. Only types 3, 6 and 7 take a tab from
 * the caller; the other types send an empty tab.
 */
package com.lanlalin.businessevent.home

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils

object GamePageReporter {

    fun reportGamePageClick(context: Context, actType: Int?, tab: String?) {
        val map = mutableMapOf<String, Any?>()
        map["act_type"] = actType
        // A null tab becomes "", so the payload always has a non-null "tab". For example,
        // reportGamePageThree(ctx, null) sends act_type 3 with tab "".
        map["tab"] = (tab ?: "")
        // Logged before onEvent, under the same name as the event.
        SandboxLogUtils.tag("game_page_click").d("map = $map")
        ReportDataAdapter.onEvent(context, "game_page_click", map)
    }

    fun reportGamePageOne(context: Context) {
        reportGamePageClick(context, 1, "")
    }

    fun reportGamePageTwo(context: Context) {
        reportGamePageClick(context, 2, "")
    }

    fun reportGamePageThree(context: Context, tab: String?) {
        reportGamePageClick(context, 3, tab)
    }

    fun reportGamePageFour(context: Context) {
        reportGamePageClick(context, 4, "")
    }

    fun reportGamePageFive(context: Context) {
        reportGamePageClick(context, 5, "")
    }

    fun reportGamePageSix(context: Context, tab: String?) {
        reportGamePageClick(context, 6, tab)
    }

    fun reportGamePageSeven(context: Context, tab: String?) {
        reportGamePageClick(context, 7, tab)
    }
}
