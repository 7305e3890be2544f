/*
 * Holds an order id and a Boolean jump flag.
 */
package com.lanlalin.center.entity

data class ThirdPaymentCheckOrderInfo(

    val orderId: String?,
    val jumpToSuccessUrl: Boolean
) {
    fun orderIdIsNullOrEmpty():Boolean{
        // A null orderId counts as empty, so this returns true.
        return orderId?.isEmpty()?:true
    }
}
