/*
 * Reports a school activity action, sending act_type as a string rather than the Int the other
 * act_type reporters send.
 */
package com.lanlalin.businessevent

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object SchoolEvent {

    /**
     * 学校活动事件上报
     */
    fun reportSchoolAction(actType: Int){
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "school_active_action", mutableMapOf("act_type" to actType.toString()))
    }
}
