/*
 * Turns ad-activity page actions into analytics events sent through ReportDataAdapter.onEvent with
 * the application context. Each event carries either no parameters or a small map, such as a tab
 * name or an item position.
 */
package com.lanlalin.businessevent.adactivity

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object AdActivityReporter {
    private fun sendWithPosition(event: String, position: Int) {
        // The map is sent from inside apply, so `this` is the one-entry map itself; for example,
        // position 3 sends {pos=3}.
        HashMap<String, Any>().apply {
            put("pos", position)
            ReportDataAdapter.onEvent(BaseApplication.getContext(), event, this)
        }
    }

    fun reportShowViewPage() {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "show_activity_view_page")
    }

    fun reportFetchAdSuccess() {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "fetch_ad_suc")
    }

    fun reportEvent(event: String, map: Map<String, Any?>) =
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, map)

    fun reportClickAdItem(position: Int) {
        sendWithPosition("click_ad_item", position)
    }

    fun reportEvent(event: String) =
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event)

    fun reportSwitchTab(tabName: String) =
        reportEvent("switch_view_page_tab", hashMapOf("type" to tabName))
}
