/*
 * One reward's name, image, quantity and expiry; every field has a default, so no arguments are
 * needed.
 */
package com.lanlalin.googlepay.entity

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
