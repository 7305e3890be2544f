/*
 * Wraps a code and message around nested data holding a Long updated value.
 */
package com.lanlalin.center.entity.response

data class EntranceSwitchResponse(
    val code: Int,
    val message: String,
    val data: InnerData
) {
    data class InnerData(
        val updated: Long
    )
}
