/*
 * Reports authorization login steps as a single grant_login_event whose sub_event field carries
 * the caller's step name. Optional result, error and scene fields are merged into the extra map
 * before sending.
 */
package com.lanlalin.businessevent.tranfer

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 授权登录
 */
object GrantLoginEvents {

    /**
     * 上报授权登录事件，event作为sub_event上报
     */
    fun reportGrantLogin(
        event: String,
        sceneKey: String? = null,
        resultCode: Int? = null,
        errorMsg: String? = null,
        moreMap: MutableMap<String, Any> = mutableMapOf()
    ) {
        // Fields are written into moreMap itself, so a map passed by the caller is changed in
        // place and its existing keys of the same names are overwritten. The default argument
        // creates a new map on each call.
        resultCode?.let {
            moreMap["result_code"] = it
        }
        errorMsg?.let {
            moreMap["error_msg"] = it
        }
        sceneKey?.let {
            // An empty sceneKey sets type to "click" and any non-empty one sets it to "auto". A
            // null sceneKey adds neither key.
            moreMap["type"] = if (sceneKey.isEmpty()) "click" else "auto"
            moreMap["sceneKey"] = it
        }

        // This is set last, so it replaces any sub_event already in moreMap.
        moreMap["sub_event"] = event

        ReportDataAdapter.onEvent(BaseApplication.getContext(), "grant_login_event", moreMap)
    }
}
