/*
 * Reports homeland clicks, g2066 button clicks and homeland entry sources through the application
 * Context.
 */
package com.lanlalin.businessevent

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object HomelandEvent {

    /**
     * 家园埋点上报
     * @param actType 事件类型
     * @param homelandId 家园id
     * @param relation 与家园关系, 大于0时上报
     * @param friendAccountId 好友账号id, 大于0时上报
     */
    @JvmStatic
    fun reportHomeland(actType: Int?, homelandId: Long, relation: Int = 0, friendAccountId: Long? = 0) {
        val map = mutableMapOf<String, Any?>(
                "act_type" to actType,
                "homeland_id" to homelandId
        )
        // Only positive relation and friendAccountId values are added; the defaults and a null id
        // omit their keys, so reportHomeland(1, 42) sends just act_type and homeland_id.
        if (relation > 0) map["relation"] = relation
        if (friendAccountId != null && friendAccountId > 0) map["friend_account_id"] = friendAccountId
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "click_homeland", map)
    }

    /**
     * g2066 按钮点击上报
     *  pageId：按钮所在的页面id
     */
    @JvmStatic
    fun reportG2066Click(pageId: Int, eventName: String? = "g2066") {
        // Sends only when eventName is exactly g2066, which is the default; any other name, or
        // null, reports nothing.
        if ("g2066" == eventName) {
            val map = mutableMapOf<String, Any?>()
            map["page_id"] = pageId
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "g2066_click_btn", map)
        }
    }

    /**
     * Where the user entered a homeland from (6: a profile).
     */
    @JvmStatic
    fun reportEnterSource(source: Int) {
        // The source is sent unchanged as the only parameter.
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "homeland_enter_source", mutableMapOf<String, Any?>("source" to source))
    }
}
