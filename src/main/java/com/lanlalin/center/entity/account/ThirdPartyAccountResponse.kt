/*
 * Holds one third-party account's required id with its nullable account and platform strings.
 */
package com.lanlalin.center.entity.account

data class ThirdPartyAccountResponse(
    val account: String?,
    val id: Long,
    val platform: String?,
)
