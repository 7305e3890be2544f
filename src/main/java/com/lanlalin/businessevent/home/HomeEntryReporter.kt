/*
 * Sends two kinds of events. reportSearchConfirm sends "click_search_comfirm" with a page_name,
 * and three wrappers fix that name to "friend", "party" or "home". reportCodeUsing sends
 * "code_using_record" carrying the command.
 */
package com.lanlalin.businessevent.home

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils

/**
 * Reports search confirm clicks and code usage
 */
object HomeEntryReporter {

    fun reportSearchConfirm(context: Context, pageName: String?) {
        val map = mutableMapOf<String, Any?>()
        map["page_name"] = pageName
        // The log tag and the event name are the same string, so a log line can be matched to the
        // event that was sent.
        SandboxLogUtils.tag("click_search_comfirm").d("map = $map")
        ReportDataAdapter.onEvent(context, "click_search_comfirm", map)
    }

    fun reportFriendEntry(context: Context) {
        reportSearchConfirm(context, "friend")
    }

    fun reportPartyEntry(context: Context) {
        reportSearchConfirm(context, "party")
    }

    fun reportHomeEntry(context: Context) {
        reportSearchConfirm(context, "home")
    }

    fun reportCodeUsing(context: Context, command: String?) {
        SandboxLogUtils.tag("code_using_record").d("command = $command")
        // Passes the command string itself as the third argument, not a map with named keys as the
        // other methods do.
        ReportDataAdapter.onEvent(context, "code_using_record", command)
    }
}
