/*
 * Immutable record pairing a source item id and type with a target item id, type and quantity.
 */
package com.lanlalin.community.entity

data class TransferItem(
    val sourceItemId: String,
    val sourceType: Int,
    val targetItemId: String,
    val targetQuantity: Int,
    val targetType: Int
)
