/*
 * Immutable value carrying a product uid and tab id as Ints.
 */
package com.lanlalin.newvip.entity

data class DrawExchangeBody(
    val productUid: Int,
    val tabId: Int,
)
