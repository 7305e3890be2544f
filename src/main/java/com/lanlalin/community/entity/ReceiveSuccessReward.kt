/*
 * Has the same four fields as the fail entry, all required, and compares by value.
 */
package com.lanlalin.community.entity

data class ReceiveSuccessReward (
    val id: String,
    val isTrans: Int,
    val quantity: Int,
    val type: String
)
