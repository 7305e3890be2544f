/*
 * Sends a community event whose name the caller chooses, with a map holding only the non-null
 * values among source, deeplink and code; if all three are null, the map is empty.
 */
package com.lanlalin.businessevent.community

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object CommunityReporter {

    @JvmStatic
    fun reportEvent(
        event: String?,
        source: String? = null,
        deeplink: String? = null,
        code: Int? = null
    ) {
        val params = HashMap<String, Any>().apply {
            source?.let { put("source", it) }
            deeplink?.let { put("deeplink", it) }
            code?.let { put("code", it) }
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, params)
    }
}
