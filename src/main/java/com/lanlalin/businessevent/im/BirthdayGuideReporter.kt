/*
 * Reports "birthday_guide" events with an act_type and an if_last flag. The numbered wrappers send
 * act_type 1 to 4 with if_last 0, and reportBirthdayGuideLast sends act_type 3 with if_last 1.
 */
package com.lanlalin.businessevent.im

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils

object BirthdayGuideReporter {

    fun reportBirthdayGuide(context: Context, actType: Int?, ifLast: Int?) {
        val map = mutableMapOf<String, Any?>()
        map["act_type"] = actType
        map["if_last"] = ifLast
        SandboxLogUtils.tag("birthday_guide").d("map = $map")
        ReportDataAdapter.onEvent(context, "birthday_guide", map)
    }

    fun reportBirthdayGuideOne(context: Context) {
        reportBirthdayGuide(context, 1, 0)
    }

    fun reportBirthdayGuideTwo(context: Context) {
        reportBirthdayGuide(context, 2, 0)
    }

    fun reportBirthdayGuideThree(context: Context) {
        reportBirthdayGuide(context, 3, 0)
    }

    fun reportBirthdayGuideFour(context: Context) {
        reportBirthdayGuide(context, 4, 0)
    }

    /**
     * Reuses act_type 3, so this report differs from reportBirthdayGuideThree only by if_last
     * being 1 instead of 0.
     */
    fun reportBirthdayGuideLast(context: Context) {
        reportBirthdayGuide(context, 3, 1)
    }
}
