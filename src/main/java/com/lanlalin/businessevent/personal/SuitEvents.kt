/*
 * Reports suit selection and preview confirmations under one event name, suit_show_comfirm. An
 * act_type of 1 or 2 tells the two apart. Each map is logged through SandboxLogUtils before it is
 * sent.
 */
package com.lanlalin.businessevent.personal

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils

object SuitEvents {

    /**
     * 套装多选确定上报
     */
    fun reportSuitConfirm(context: Context, list: List<*>?) {
        val map: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            put("act_type", 1)
            // A null list is counted as 0 suits.
            put("suit_num", list?.size ?: 0)
        }
        SandboxLogUtils.tag("suit_show_comfirm").d("map = $map")
        ReportDataAdapter.onEvent(context, "suit_show_comfirm", map)
    }

    /**
     * 套装预览完成上报
     */
    fun reportShowConfirm(context: Context, suitShowNum: Int?) {
        val map = mutableMapOf<String, Any?>().apply {
            put("act_type", 2)
            // A null count is sent as a null value rather than dropped.
            put("suit_show_num", suitShowNum)
        }
        SandboxLogUtils.tag("suit_show_comfirm").d("map = $map")
        ReportDataAdapter.onEvent(context, "suit_show_comfirm", map)
    }

}
