/*
 * Reports exposure of the home, social and mine pages and bottom-tab clicks, using the application
 * object as Context.
 */
package com.lanlalin.businessevent

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object MainTabEvent {
    /**
     * App首页曝光
     */
    fun reportHomePageShow() {
        // Page exposure events carry no parameters.
        ReportDataAdapter.onEvent(BaseApplication.getApp(), "light_show_home_page")
    }

    /**
     * App底部Tab点击
     */
    fun reportBottomTabClick(eventType : Int) {
        // Passes the tab's event type converted to a plain string instead of a key-value map.
        ReportDataAdapter.onEvent(BaseApplication.getApp(), "click_bottom_tab_event", eventType.toString())
    }

    /**
     * App社交中心首页曝光
     */
    fun reportSocialPageShow() {
        ReportDataAdapter.onEvent(BaseApplication.getApp(), "light_show_social_page")
    }

    /**
     * App我的首页曝光
     */
    fun reportMinePageShow() {
        ReportDataAdapter.onEvent(BaseApplication.getApp(), "light_show_mine_page")
    }
}
