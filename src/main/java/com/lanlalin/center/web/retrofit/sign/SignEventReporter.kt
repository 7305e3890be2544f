/*
 * Builds ordered key-value maps describing signing and parsing problems and sends each one to
 * ReportDataAdapter.onEvent under an event name. reportEvent takes a SignEventData, recomputes the
 * signature with SignCalculator from the same inputs and this reporter's apiKey and env, then logs
 * the old and new pairs side by side. reportEmptyTokenEvent is the only method with a gate: it
 * sends nothing unless the app config flag isReportTokenEmpty is set. The other methods always
 * send. The constructor values apiKey, env and androidId are fixed for the reporter's lifetime and
 * appear in every reportEvent call.
 */
package com.lanlalin.center.web.retrofit.sign

import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

import java.util.LinkedHashMap

class SignEventReporter(
        private val androidId: String,
        private val signCalculator: SignCalculator,
        private val apiKey : String,
        private val env : String,
) {

    fun reportEvent(event : String, eventData: SignEventData){
        // LinkedHashMap keeps insertion order, so the keys reach the report in the order they are
        // written below.
        val map = LinkedHashMap<String, Any?>()
        map["url"] = eventData.oldUrl
        map["url_path"] = eventData.urlPath
        // Unescaping applies only to the logged copy; the raw parseParams is what goes into
        // getSign below, so the new signature is computed over the same text as the original.
        map["params"] = SignConfig.decodeUnicode(eventData.parseParams)
        map["time"] = eventData.oldTime
        map["nonce"] = eventData.oldNonce
        map["device_id"] = androidId
        // Requires oldSignArray to hold at least two entries; the same holds for the array
        // returned by getSign.
        map["old_sign0"] = eventData.oldSignArray[0]
        map["old_sign1"] = eventData.oldSignArray[1]
        // Reuses the original time and nonce instead of fresh ones, so a difference between old
        // and new signatures comes from the other inputs or the calculation itself.
        val signArray = signCalculator.getSign(eventData.accessToken, eventData.urlPath, apiKey, eventData.oldTime, eventData.parseParams, eventData.oldNonce, env)
        map["new_sign0"] = signArray[0]
        map["new_sign1"] = signArray[1]
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, map)
    }

    fun reportEmptyTokenEvent(
        url: String?,
        urlPath: String?,
        accessToken: String?,
        encToken : String?,
        sign : String?,
        sign1 : String?,
        params: String?,
        time: String?,
        nonce: String?) {
            // The config flag is read on every call, so changing it takes effect on the next
            // report.
            if (!AppInfoCenter.newInstance().getAppConfig().isReportTokenEmpty) {
                return
            }
            val map = LinkedHashMap<String, Any?>()
            map["url"] = url
            map["url_path"] = urlPath
            map["access_token"] = accessToken
            map["enc_token"] = encToken
            map["sign"] = sign
            map["sign1"] =  sign1
            // A null params is logged as an empty string, while the other null arguments go into
            // the map as null.
            map["params"] = SignConfig.decodeUnicode(params ?: "")
            map["time"] = time
            map["nonce"] = nonce
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "access_token_empty_err", map)
        }

    fun reportLargeSize(url : String, body : String){
        val map = LinkedHashMap<String, Any?>()
        // Sends only the first 200 characters; substring requires the body to have at least 200
        // characters.
        val params = body.substring(0, 200)
        map["params"] = params
        map["url"] = url
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "parse_body_large_size_err", map)
    }

    /**
     * The caller chooses the event name; both detail values are passed through unchanged, nulls
     * included.
     */
    fun reportParseParamEvent(event: String, errParam: String?, errMsg : String?) {
        val map = LinkedHashMap<String, Any?>()
        map["err_param"] = errParam
        map["err_msg"] = errMsg
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, map)
    }


}
