package com.lanlalin.payment.utils

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.payment.entity.PaymentTypeData

/**
 * The payment sheet's channel order and the channel the user chose last time.
 */
object PaymentChannelUtils {

    const val KEY_LAST_PAYMENT_TYPE = "key.last.third.payment.type"

    /** Remembers the chosen channel's id, so the next sheet starts on it. */
    fun cachePaymentType(type: PaymentTypeData) {
        SharedUtils.putInt(BaseApplication.getContext(), KEY_LAST_PAYMENT_TYPE, type.id)
    }

    fun lastPaymentTypeId(): Int = SharedUtils.getInt(BaseApplication.getContext(), KEY_LAST_PAYMENT_TYPE, 0)

    /** Google Play (NATURAL) first, across the row; the other enabled channels after it, as listed. */
    fun sortChannels(channels: MutableList<PaymentTypeData>): MutableList<PaymentTypeData> {
        return channels.filter { it.enabled }.sortedBy { if (it.channel == "NATURAL") 0 else 1 }.toMutableList()
    }

    /** The first (Google Play) entry is preselected when it was the channel chosen last time. */
    fun shouldSelectFirst(channels: List<PaymentTypeData>): Boolean {
        return channels.any { it.channel == "NATURAL" && it.id == lastPaymentTypeId() }
    }
}
