/*
 * Forwards an event name and a single string payload to ReportDataAdapter.onEvent with the
 * application context.
 */
package com.lanlalin.businessevent.gift

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object GiftReporter {

    @JvmStatic
    fun reportEvent(event: String?, data: String?) =
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, data)
}
