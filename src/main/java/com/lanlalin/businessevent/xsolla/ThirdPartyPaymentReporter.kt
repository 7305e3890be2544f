/*
 * Builds a property map for one third-party payment step and reports it through ReportDataAdapter
 * as third_payment_event. Optional arguments are added only when non-null, and the caller's extra
 * map is merged last.
 */
package com.lanlalin.businessevent.xsolla

import com.lanlalin.businessevent.pay.GooglePayEvents
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object ThirdPartyPaymentReporter {

    fun reportEvent(
        subEvent: String,
        sku: String,
        resultCode: Int? = null,
        errorMsg: String? = null,
        ext: String? = null,
        type: String? = null,
        inGame: Boolean? = false,
        map: Map<String, Any>? = null,
    ) {
        val properties = mutableMapOf<String, Any>()
        resultCode?.let { properties["result_code"] = it }
        errorMsg?.let { properties["error_msg"] = it }
        properties["sub_event"] = subEvent
        properties["product_id"] = sku
        (GooglePayEvents.extractGameType(ext))?.let {
            properties["game_type"] = it
        }
        type?.let { properties["type"] = it }
        // inGame defaults to false, so in_game is sent unless a caller passes null explicitly.
        inGame?.let { properties["in_game"] = it }
        // Merged last, so a key in map such as sub_event overrides the value set above.
        map?.let {
            properties.putAll(it)
        }

        ReportDataAdapter.onEvent(BaseApplication.getContext(), "third_payment_event", properties)
    }
}
