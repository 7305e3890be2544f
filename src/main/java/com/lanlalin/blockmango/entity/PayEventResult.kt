/*
 * Holds a purchase event's product ID and a status code that defaults to 1.
 */
package com.lanlalin.blockmango.entity

data class PayEventResult(
    val productId: String? = null,
    val status: Int = 1
)
