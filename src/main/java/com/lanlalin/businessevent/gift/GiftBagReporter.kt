/*
 * Reports dress gift and gift bag events with the current VIP level read from AccountCenter, using
 * 0 when get() returns null. The isGiftBag flag decides whether keys use the giftbag_ or
 * limitgift_ prefix.
 */
package com.lanlalin.businessevent.gift

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object GiftBagReporter {

    @JvmStatic
    fun reportDressGift(
        event: String?,
        dressgiftId: String?,
        type: String?
    ) {
        HashMap<String, Any?>().apply {
            put("dressgift_id", dressgiftId)
            put("dressgift_vip_level", AccountCenter.newInstance().vipLv.get() ?: 0)
            type?.let { put("type", it) }

            ReportDataAdapter.onEvent(BaseApplication.getContext(), event, this)
        }
    }

    @JvmStatic
    fun reportGiftBag(
        event: String?,
        id: String?,
        isGiftBag: Boolean = false,
        buyApp: Boolean? = null,
        type: String? = null,
        rechargeUi: Boolean = true
    ) {
        HashMap<String, Any?>().apply {
            if (isGiftBag) {
                put("giftbag_id", id)
                put("giftbag_vip_level", AccountCenter.newInstance().vipLv.get() ?: 0)
            } else {
                put("limitgift_id", id)
                put("limitgift_vip_level", AccountCenter.newInstance().vipLv.get() ?: 0)
                // buyApp is inverted: false is sent as 1 and true as 0, and null leaves the key
                // out. rechargeUi and type are sent only in this limitgift branch.
                buyApp?.let { put("limitgift_buy_app", if (!it) 1 else 0) }
                put("limitgift_buy_recharge_ui", if (rechargeUi) 1 else 0)
                type?.let { put("type", it) }
            }
            ReportDataAdapter.onEvent(BaseApplication.getContext(), event, this)
        }
    }
}
