/*
 * Immutable value holder for an item's icon, id, name, siteType and siteUrl.
 */
package com.lanlalin.newvip.entity

data class Item(
    val iconUrl: String,
    val itemId: Int,
    val name: String,
    val siteType: Int,
    val siteUrl: String
)
