/*
 * Every field is mutable and defaults to an empty list, zero or an empty string, so an empty
 * request can be built and filled in later.
 */
package com.lanlalin.center.entity

data class BuyNewRequest(
    var buyInfoList: List<BuyInfo> = ArrayList(),
    var diamond: Long = 0,
    var engineVersion: Int = 0,
    var gold: Long = 0,
    var modelNumber: String = ""
)
