/*
 * Pairs a source item and its type with optional CheckResult entries, null by default.
 */
package com.lanlalin.center.entity

import com.lanlalin.center.entity.repeat.response.CheckResult

data class TransferMultiItem(
    val sourceItemId: String,
    val sourceType: Int,
    val transferItemList: List<CheckResult>? = null
)
