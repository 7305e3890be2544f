/*
 * Holds the payment channel type, channel and product id of a successful order.
 */
package com.lanlalin.center.entity.payment

/**
 * Only channelType must be supplied; channel and productId default to empty strings.
 */
data class OrderSuccessData(
    val channelType : String,//支付渠道
    val channel : String = "",
    val productId : String = "",//产品id
)
