/*
 * Top-level reporting helpers: each builds a string map keyed by event_id, adds dress_id and gcube
 * for some events, and forwards it with a fixed event name to ReportDataAdapter.onEvent. The
 * functions share no state and can be called in any order; the context is only passed through.
 */
package com.lanlalin.halloween.utils

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

fun reportShowPageLimit(context: Context, eventId: String) {
    // LinkedHashMap keeps insertion order, so event_id is always the first entry in the map passed
    // on.
    val map = LinkedHashMap<String, String>()
    map["event_id"] = eventId
    ReportDataAdapter.onEvent(context, "show_page_new_limit", map)
}

fun reportClickPreviewReproduce(context: Context, eventId: String, dressId: Long) {
    val map = LinkedHashMap<String, String>()
    map["event_id"] = eventId
    // Numeric ids are sent as decimal strings because the map holds only String values, e.g.
    // dressId 42 becomes "42".
    map["dress_id"] = dressId.toString()
    ReportDataAdapter.onEvent(context, "click_preview_new_reproduce", map)
}

fun reportBuySuccessLimit(context: Context, eventId: String) {
    val map = LinkedHashMap<String, String>()
    map["event_id"] = eventId
    ReportDataAdapter.onEvent(context, "suc_buy_new_limit", map)
}

fun reportClickBuyButtonReproduce(
    context: Context,
    eventId: String,
    dressId: Long,
    gcube: Int
) {
    val map = LinkedHashMap<String, String>()
    map["event_id"] = eventId
    map["dress_id"] = dressId.toString()
    // The keys match those of reportBuySuccessReproduce, so the click and success events for an
    // item carry the same fields.
    map["gcube"] = gcube.toString()
    ReportDataAdapter.onEvent(context, "click_buy_btn_new_reproduce", map)
}

fun reportBuySuccessReproduce(
    context: Context,
    eventId: String,
    dressId: Long,
    gcube: Int
) {
    val map = LinkedHashMap<String, String>()
    map["event_id"] = eventId
    map["dress_id"] = dressId.toString()
    map["gcube"] = gcube.toString()
    ReportDataAdapter.onEvent(context, "suc_buy_new_reproduce", map)
}

fun reportShowBuyButtonLimit(context: Context, eventId: String) {
    val map = LinkedHashMap<String, String>()
    map["event_id"] = eventId
    ReportDataAdapter.onEvent(context, "show_buy_btn_new_limit", map)
}

fun reportClickRecharge(context: Context, eventId: String) {
    val map = LinkedHashMap<String, String>()
    map["event_id"] = eventId
    // Unlike the other helpers, this event name has no limit or reproduce suffix.
    ReportDataAdapter.onEvent(context, "click_recharge_btn", map)
}

fun reportShowPageReproduce(context: Context, eventId: String) {
    val map = LinkedHashMap<String, String>()
    map["event_id"] = eventId
    ReportDataAdapter.onEvent(context, "show_page_new_reproduce", map)
}

fun reportClickBuyButtonLimit(context: Context, eventId: String) {
    val map = LinkedHashMap<String, String>()
    map["event_id"] = eventId
    ReportDataAdapter.onEvent(context, "click_buy_btn_new_limit", map)
}
