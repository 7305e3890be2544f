/*
 * Holds a third-party binding result; each field has a default value.
 */
package com.lanlalin.center.entity

data class ThirdBindingResponse(
    val success: Boolean = false,
    val otherUserId: Long? = 0,
    val nickName: String? = "",
    val picUrl: String? = "",
    val verifyType:Int = 0,
)
