package com.lanlalin.businessevent.newvip

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点 - VIP 抽奖页的进入与展示 (the dress draw page's entry source and openings).
 */
object NewVipEventTracker {

    /** Where the dress draw was entered from ("click_menu_top", "click_activity_banner"). */
    @JvmStatic
    fun reportDressDrawEntry(source: String) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "dressdraw_entry", linkedMapOf<String, Any>("source" to source))
    }

    @JvmStatic
    fun reportDressDrawOpen() = DressDrawEvents.reportDisplay()

    @JvmStatic
    fun reportDrawExchangeOpen() = DressDrawEvents.reportExchangeDisplay()
}
