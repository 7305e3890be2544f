/*
 * Defaults to isBind false, empty nickName and picUrl, and userId 0L.
 */
package com.lanlalin.center.entity

data class CheckOpenIdBindResponse(
    val isBind: Boolean = false,
    val nickName: String = "",
    val picUrl: String = "",
    val userId: Long = 0L,
)
