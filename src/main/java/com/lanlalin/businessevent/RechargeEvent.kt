/*
 * Reports recharge events whose names are chosen by the caller.
 */
package com.lanlalin.businessevent

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object RechargeEvent {

    /**
     * 充值事件上报
     * @param firstRechargeId 首冲任务id
     * @param enterType 入口类型
     */
    fun reportRecharge(event: String, firstRechargeId: Int? = 0, enterType: Int? = null) {
        val map = mutableMapOf<String, Any?>()
        // first_recharge_id is always put, defaulting to 0 and kept even when the caller passes
        // null; enter_type appears only when non-null.
        map["first_recharge_id"] = firstRechargeId
        enterType?.let {
            map["enter_type"] = it
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, map)
    }
}
