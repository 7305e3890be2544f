/*
 * Reports whether unbinding succeeded, with a verifyType defaulting to 0.
 */
package com.lanlalin.center.entity

data class ThirdUnbindingResponse(
    val success: Boolean = false,
    val verifyType: Int = 0,
)
