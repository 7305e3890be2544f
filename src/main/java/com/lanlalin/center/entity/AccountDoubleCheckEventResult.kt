/*
 * Outcome of an account check event; every field has a default, so a bare instance has isSuccess
 * false.
 */
package com.lanlalin.center.entity

data class AccountDoubleCheckEventResult(
    val isSuccess: Boolean = false,
    val platform: String = "",
    val requestType: Int = 0,
    val actionType: String = "",
    val authPlatform: String = "",
    val authCode: String = "",
    val msg: String = ""
)
