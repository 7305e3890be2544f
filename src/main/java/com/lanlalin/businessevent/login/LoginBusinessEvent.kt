package com.lanlalin.businessevent.login

/**
 * Account page events, sent as login events: the source (registration method) goes out as type.
 */
object LoginBusinessEvent {

    fun trackEvent(action: String, fromSource: String? = null, extraCommon: Map<String, Any>? = null) {
        LoginEventReporter.reportLoginEvent(action, type = fromSource, map = extraCommon)
    }

    /**
     * Null values of extend are left out; autoParsePageTime 1 asks for the page's display time.
     */
    fun track(event: String, autoParsePageTime: Int? = null, extend: Map<String, Any?>? = null) {
        val map = mutableMapOf<String, Any>()
        autoParsePageTime?.let { map["auto_parse_page_time"] = it }
        extend?.forEach { (key, value) -> if (value != null) map[key] = value }
        LoginEventReporter.reportLoginEvent(event, map = map)
    }
}
