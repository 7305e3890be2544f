/*
 * Reports captcha steps under the single event name captcha_event and tells them apart by a
 * sub_event entry. The short helpers all go through reportCaptchaEvent, which adds the result
 * code, error text and payload only when they are given.
 */
package com.lanlalin.businessevent.captcha

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object CaptchaReporter {

    fun reportCaptchaResult(code: Int, error: String?) {
        reportCaptchaEvent("get_captcha_result", code, error)
    }

    fun reportCaptchaEvent(
        subEvent: String,
        code: Int? = null,
        error: String? = null,
        payload: Map<String, Any>? = LinkedHashMap()
    ) {
        // Order is sub_event, then result_code and error_msg when non-null, then payload entries,
        // which overwrite any earlier key of the same name. For example, code 0 with no error
        // gives {sub_event=..., result_code=0}.
        val params = LinkedHashMap<String, Any>().apply {
            put("sub_event", subEvent)
            code?.let { put("result_code", it) }
            error?.let { put("error_msg", it) }
            payload?.let { putAll(it) }
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "captcha_event", params)
    }

    fun reportCloseClick() = reportCaptchaEvent("click_close_btn")

    fun reportCheckResult(code: Int, msg: String?) {
        reportCaptchaEvent("check_captcha_result", code, msg)
    }

    fun reportShowDialog(from: String) =
        reportCaptchaEvent("show_captcha_dialog", payload = linkedMapOf("from" to from))

    fun reportCaptchaClick() = reportCaptchaEvent("click_captcha_btn")

}
