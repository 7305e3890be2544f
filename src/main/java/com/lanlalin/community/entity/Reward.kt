/*
 * Describes one reward by its display text, image, expiry and quantity, with every field
 * defaulting to empty or zero.
 */
package com.lanlalin.community.entity

data class Reward(
    val desc: String = "",
    val expireTime: String = "",
    val expireTimeStr: String = "",
    val id: String = "",
    val imageUrl: String = "",
    val name: String = "",
    val quantity: Int = 0,
    val type: String = ""
)
