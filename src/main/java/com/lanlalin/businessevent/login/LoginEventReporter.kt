/*
 * Sends login analytics with any mix of optional fields. Only non-null arguments become keys, so
 * the payload size changes from call to call.
 */
package com.lanlalin.businessevent.login

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 登录事件埋点统计
 */
object LoginEventReporter {

    private const val TYPE_KEY = "type"
    private const val HAVING_ACCOUNT_ID_KEY = "having_account_id"

    /**
     * 上报登录事件
     *
     * @param event 事件名称
     * @param type 类型（可选）
     * @param resultCode 结果状态码（可选）
     * @param errorMsg 错误信息（可选）
     * @param havingAccountId 账号ID（可选）
     * @param map 自定义事件数据（可选）
     */
    fun reportLoginEvent(
        event: String,
        type: String? = null,
        resultCode: Int? = null,
        errorMsg: String? = null,
        havingAccountId: String? = null,
        map: Map<String, Any>? = null
    ) {
        // Each optional field is added only when it is non-null, so a missing value leaves no key
        // rather than a null entry. For example, resultCode 0 with errorMsg null adds only
        // "result_code"=0.
        val data = mutableMapOf<String, Any?>().apply {
            type?.let { put(TYPE_KEY, it) }
            resultCode?.let { put("result_code", it) }
            errorMsg?.let { put("error_msg", it) }
            havingAccountId?.let { put(HAVING_ACCOUNT_ID_KEY, it) }
            // The custom map is added last, so any of its keys named "type", "result_code",
            // "error_msg" or "having_account_id" replace the values set above.
            map?.let { putAll(it) }
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, data)
    }
}
