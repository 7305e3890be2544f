/*
 * One direct purchase tab, where only type has no default and must be given.
 */
package com.lanlalin.gift.entity

data class DirectPurchaseTab (
    val tabUrl: String? = "",
    val title : String? = "",
    val type : String?,
    val redPoint: Int = 0
        )
