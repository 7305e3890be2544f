/*
 * Pairs an integer type, name and icon with an optional third-party account response, null unless
 * given.
 */
package com.lanlalin.login.entity

import com.lanlalin.center.entity.account.ThirdPartyAccountResponse

data class RegItem(
    val itemType: Int,
    val name: Int,
    val icon: Int,
    val tpAccountResp: ThirdPartyAccountResponse? = null
)
