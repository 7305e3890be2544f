/*
 * Sends analytics events for taps in the dress screen through ReportDataAdapter.onEvent, either
 * under the "dress" category with a string map or as a bare event name. Second-level and item
 * reports put tab names into the map. Item reports read the current first and second tabs from the
 * DressSelectionManager singleton, so they record whatever selection it holds at call time.
 */
package com.lanlalin.decorate.utils

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.decorate.manager.DressSelectionManager
import com.lanlalin.decorate.widget.DressMenuButton.MenuItem
import com.lanlalin.decorate.widget.DressRadioGroup.TabType
import com.lanlalin.greendao.entity.dress.SingleDressInfo

object DressReport {
    @JvmStatic
    fun reportSecondLevelClick(context: Context, tab: TabType) {
        val map = HashMap<String, String>()
        map["secondLevelName"] = tab.name
        ReportDataAdapter.onEvent(context, "dress_level_two_click", "dress", map)
    }

    @JvmStatic
    fun reportItemClick(context: Context, lowerlevelName: Int, singleDressInfo: SingleDressInfo) {
        val map = HashMap<String, String>()
        map["firstLevelName"] = DressSelectionManager.getInstance().firstLevelTab.name
        map["secondLevelName"] = DressSelectionManager.getInstance().secondLevelTab.name
        // The third level arrives as an Int and is stored as its decimal string, e.g. 3 becomes
        // "3".
        map["thirdLevelName"] = lowerlevelName.toString()
        map["itemName"] = singleDressInfo.id.toString()
        ReportDataAdapter.onEvent(context, "dress_item_click", "dress", map)
    }

    @JvmStatic
    fun reportFirstLevelClick(context: Context, menuItem: MenuItem) {
        // Only the five listed menu items send an event; any other item reports nothing.
        when (menuItem) {
            MenuItem.MAN -> ReportDataAdapter.onEvent(context, "dress_level_one_char_click")
            MenuItem.DEC -> ReportDataAdapter.onEvent(context, "dress_level_one_acce_click")
            MenuItem.CLOTH -> ReportDataAdapter.onEvent(context, "dress_level_one_deoc_click")
            MenuItem.FACE -> ReportDataAdapter.onEvent(context, "dress_level_one_face_click")
            MenuItem.SUIT -> ReportDataAdapter.onEvent(context, "dress_level_one_suit_click")
            else -> {}
        }
    }
}
