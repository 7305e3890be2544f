package com.lanlalin.payment.utils

/**
 * Which payment channel the sheet opens on: (true, id) once the user has chosen one, which the
 * sheet then pays with at once; (false, 0) before that.
 */
object PaymentConfigHolder {

    fun getDefaultPaymentType(): Pair<Boolean, Int> {
        val id = PaymentChannelUtils.lastPaymentTypeId()
        return Pair(id != 0, id)
    }
}
