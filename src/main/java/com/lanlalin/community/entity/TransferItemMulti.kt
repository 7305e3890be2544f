/*
 * Groups a list of TransferItem entries under one source item id and source type.
 */
package com.lanlalin.community.entity

data class TransferItemMulti(
    val sourceItemId: String,
    val sourceType: Int,
    val transferItemList: List<TransferItem>
)
