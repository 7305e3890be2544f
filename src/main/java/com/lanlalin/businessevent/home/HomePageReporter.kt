/*
 * Reports "home_page_click" events marked by act_type 1 to 8, and each wrapper fixes its code.
 * Types 3 to 5 carry a friend account id and types 6 and 7 carry a tab; the other fields get
 * placeholder values.
 */
package com.lanlalin.businessevent.home

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils

object HomePageReporter {
    fun reportHomePageClick(context: Context, actType: Int, accountId: Long?, tab: String?) {
        val map = mutableMapOf<String, Any?>()
        map["act_type"] = actType
        // Wrappers without a friend pass the literal 0, which arrives as the Long 0L rather than
        // null. Friend wrappers pass the caller's id, which may be null.
        map["friend_account_id"] = accountId
        // A null tab is replaced by "", so "tab" is never null. For example,
        // reportTabActionSix(ctx, null) sends act_type 6, friend_account_id 0 and tab "".
        map["tab"] = (tab ?: "")
        SandboxLogUtils.tag("home_page_click").d("map = $map")
        ReportDataAdapter.onEvent(context, "home_page_click", map)
    }

    fun reportActionOne(context: Context) {
        reportHomePageClick(context, 1, 0, "")
    }

    fun reportActionTwo(context: Context) {
        reportHomePageClick(context, 2, 0, "")
    }

    fun reportFriendActionThree(context: Context, accountId: Long?) {
        reportHomePageClick(context, 3, accountId, "")
    }

    fun reportFriendActionFour(context: Context, accountId: Long?) {
        reportHomePageClick(context, 4, accountId, "")
    }

    fun reportFriendActionFive(context: Context, accountId: Long?) {
        reportHomePageClick(context, 5, accountId, "")
    }

    fun reportTabActionSix(context: Context, tab: String?) {
        reportHomePageClick(context, 6, 0, tab)
    }

    fun reportTabActionSeven(context: Context, tab: String?) {
        reportHomePageClick(context, 7, 0, tab)
    }

    fun reportActionEight(context: Context) {
        reportHomePageClick(context, 8, 0, "")
    }
}
