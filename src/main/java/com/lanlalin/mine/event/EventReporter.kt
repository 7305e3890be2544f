/*
 * Sends an analytics event through ReportDataAdapter using the application context, attaching the
 * id as "texture_pack_id" only when one is given; a null id sends just the event name.
 */
package com.lanlalin.mine.event

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object EventReporter {
    fun reportEvent(event: String, modelId: Long? = null) {
        if (modelId != null) {
            ReportDataAdapter.onEvent(
                BaseApplication.getContext(), event, mapOf(
                    "texture_pack_id" to modelId
                )
            )
        } else {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), event)
        }
    }
}
