/*
 * Sends "sandbox_login_action" with the caller's act_type. The private reportAction builds the
 * map, so the public method only supplies the event name.
 */
package com.lanlalin.businessevent.login

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

object LoginActionReporter {

    private fun reportAction(context: Context, actType: Int, eventName: String) {
        val map = mutableMapOf<String, Any?>()
        map["act_type"] = actType
        ReportDataAdapter.onEvent(context, eventName, map)
    }

    fun reportLoginAction(context: Context, actType: Int) {
        reportAction(context, actType, "sandbox_login_action")
    }
}
