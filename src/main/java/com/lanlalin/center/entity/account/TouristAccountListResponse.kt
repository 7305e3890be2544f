/*
 * Describes a tourist account with a nullable account and nickname and its required user id.
 */
package com.lanlalin.center.entity.account

data class TouristAccountListResponse(
    val account: String?,
    val nickName: String?,
    val userId: Long
)
