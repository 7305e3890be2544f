/*
 * Counts clicks per channel id. lastClickTime defaults to the creation time in epoch milliseconds.
 */
package com.lanlalin.payment.entity

data class PaymentChannelClick(
    var id: Int,
    var clickCount: Int,
    var lastClickTime: Long = System.currentTimeMillis()
)
