/*
 * Wraps an optional list of check results; the list defaults to null, not to an empty list.
 */
package com.lanlalin.center.entity.repeat.response

data class TransferItem(
    val transferItemList: MutableList<CheckResult>? = null
)
