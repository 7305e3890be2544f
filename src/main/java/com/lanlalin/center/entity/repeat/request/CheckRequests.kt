/*
 * An immutable request that pairs an item id with its type and quantity.
 */
package com.lanlalin.center.entity.repeat.request

data class CheckRequests(
    val itemId: String,
    val type: Int,
    val qty: Int
)
