/*
 * Reports notice clicks; type is always put in the map, so a call without it sends type as null
 * alongside act_type.
 */
package com.lanlalin.businessevent

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object NoticeEvent {

    /**
     * 公告点击上报
     * @param actType 事件类型
     * @param type 操作后的类型
     */
    fun reportNoticeClick(actType: Int, type: Int? = null) {
        val map = mutableMapOf<String, Any?>(Pair("act_type", actType))
        map["type"] = type
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "click_notice", map)
    }
}
