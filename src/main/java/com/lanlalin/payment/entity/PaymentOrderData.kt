/*
 * Order result: an id, a client secret that may be null, and a payment link.
 */
package com.lanlalin.payment.entity

data class PaymentOrderData(
    val orderId: String,
    val clientSecret: String?,
    val paymentLink: String
)
