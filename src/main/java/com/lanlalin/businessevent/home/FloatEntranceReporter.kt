/*
 * Reports taps on a floating entrance as "click_float_entrance" events. The two wrapper methods
 * fix act_type to 1 or 2 and pass the icon id on to reportFloatEntrance.
 */
package com.lanlalin.businessevent.home

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils

object FloatEntranceReporter {

    fun reportFloatEntrance(context: Context, actType: Int?, iconId: String?) {
        val map = mutableMapOf<String, Any?>()
        map["act_type"] = actType
        map["entrance_icon_id"] = iconId
        // The payload is logged under the event's own tag before it is sent, so the log shows the
        // same map that was reported.
        SandboxLogUtils.tag("click_float_entrance").d("map = $map")
        ReportDataAdapter.onEvent(context, "click_float_entrance", map)
    }

    fun reportFloatEntranceOne(context: Context, iconId: String?) {
        reportFloatEntrance(context, 1, iconId)
    }

    fun reportFloatEntranceTwo(context: Context, iconId: String?) {
        reportFloatEntrance(context, 2, iconId)
    }
}
