/*
 * Holds one reward entry; every field has a default, so it can be built without arguments.
 */
package com.lanlalin.community.entity

data class ReceiveReward (
    val id: String = "",
    val isTrans: Int = 0,
    val quantity: Int = 0,
    val type: String = ""
)
