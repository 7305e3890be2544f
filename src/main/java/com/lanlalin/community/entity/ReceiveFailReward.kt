/*
 * Holds one reward entry by id, type and quantity; every field must be supplied.
 */
package com.lanlalin.community.entity

data class ReceiveFailReward (
    val id: String,
    val isTrans: Int,
    val quantity: Int,
    val type: String
)
