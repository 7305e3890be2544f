/*
 * Builds event maps for the Google Pay purchase flow and hands each one to
 * ReportDataAdapter.onEvent with the application context. Every report reads the region and user
 * id from AccountCenter at the moment it is sent, so those values match the account state at call
 * time. reportProcess uses extractGameType to pull an optional game_type out of the caller's
 * query-style parameter string.
 */
package com.lanlalin.businessevent.pay

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object GooglePayEvents {
    /**
     * 上报支付流程
     */
    fun reportProcess(payProcess: String?, productId: String?, gameParams: String?) {
        // Null arguments are still stored as keys with null values. Only game_type is left out
        // when it is absent.
        val map = mutableMapOf<String, Any?>().apply {
            put("pay_process", payProcess)
            put("product_id", productId)
            put("region", AccountCenter.newInstance().region.get())
            put("user_id", AccountCenter.newInstance().userId.get())
            // For example, "uiStyle=0&gameType=2" gives game_type="2". When no gameType segment is
            // present, the key is not written at all.
            val gameType = extractGameType(gameParams)
            gameType?.let { put("game_type", it) }
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "google_pay_all_process", map)
    }

    /**
     * 从gameParams中解析game_type参数
     * @param gameParams URL字符串，如：gameType=2&uiStyle=0&skinId=813
     * @return game_type值，如：2；如果解析失败或不存在则返回null
     */
    fun extractGameType(gameParams: String?): String? {
        // A null or empty string returns at once, before any splitting.
        if (gameParams.isNullOrEmpty()) {
            return null
        }

        return try {
            // Only the first segment that starts with "gameType=" counts, so
            // "gameType=3&gameType=5" yields "3". A bare "gameType=" yields null because the empty
            // remainder is rejected. Matching is by prefix, so a segment such as "xgameType=1" is
            // not picked up.
            gameParams.split("&")
                .find { it.startsWith("gameType=") }
                ?.let { param ->
                    param.substringAfter("gameType=").takeIf { it.isNotEmpty() }
                }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends one map under two event names: google_pay_error always, and google_pay_bill_error as
     * well depending on the step.
     */
    fun reportError(errorCode: Int, errorMsg: String?, productId: String?, payStep: String?) {
        val map = mutableMapOf<String, Any?>().apply {
            put("error_code", errorCode)
            put("error_msg", errorMsg)
            put("product_id", productId)
            put("pay_step", payStep)
            put("region", AccountCenter.newInstance().region.get())
            put("user_id", AccountCenter.newInstance().userId.get())
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "google_pay_error", map)
        // The comparison is exact. A null payStep also differs from "initClient", so it sends the
        // second event too.
        if (payStep != "initClient") {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "google_pay_bill_error", map)
        }
    }

    /**
     * 上报支付各流程中的错误
     * error_code
     * error_msg
     * product_id
     * pay_process
     * pay_step
     */
    fun reportAllError(
        errorCode: Int,
        errorMsg: String?,
        productId: String?,
        payProcess: String?,
        payStep: String?
    ) {
        // Carries the same fields as reportError plus pay_process. It is sent once under
        // google_pay_all_error, with no filtering by step.
        val map = mutableMapOf<String, Any?>().apply {
            put("error_code", errorCode)
            put("error_msg", errorMsg)
            put("product_id", productId)
            put("pay_process", payProcess)
            put("pay_step", payStep)
            put("region", AccountCenter.newInstance().region.get())
            put("user_id", AccountCenter.newInstance().userId.get())
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "google_pay_all_error", map)
    }
}
