package com.lanlalin.businessevent

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * Pages register when they open; each registration reports the page's display.
 */
object BusinessEventManager {

    @JvmStatic
    fun register(page: Context) {
        ReportDataAdapter.onEvent(page, "page_display", mutableMapOf<String, Any?>("page" to page.javaClass.simpleName))
    }
}
