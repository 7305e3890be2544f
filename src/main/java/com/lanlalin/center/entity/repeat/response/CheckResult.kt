/*
 * An immutable pairing of a source item's id, type and quantity with a target item's id, quantity
 * and type.
 */
package com.lanlalin.center.entity.repeat.response

data class CheckResult(
    val sourceItemId: String,
    val sourceType: Int,
    val sourceQuantity: Int,
    val targetItemId: String,
    val targetQuantity: Int,
    val targetType: Int
)
