package com.lanlalin.center.utils

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点
 */
fun reportEvent(
    key: String,
    value: String = "",
) {
    // A non-empty value is sent as a one-entry map under the name "value".
    if (value.isEmpty()) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), key)
    } else {
        var parma = mapOf("value" to value)
        ReportDataAdapter.onEvent(BaseApplication.getContext(), key, parma.toMutableMap())
    }
}

/**
 * The class form the callers use (`EventReporter.reportEvent(key, value)`, from Kotlin and Java);
 * the call goes to the function of the same name above.
 */
object EventReporter {
    @JvmStatic
    @JvmOverloads
    fun reportEvent(key: String, value: String = "") = com.lanlalin.center.utils.reportEvent(key, value)
}
