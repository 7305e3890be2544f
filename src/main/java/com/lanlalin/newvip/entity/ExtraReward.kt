/*
 * Immutable data holder for one reward entry; only itemColor is nullable, and it defaults to null
 * when omitted.
 */
package com.lanlalin.newvip.entity

data class ExtraReward(
    val desc: String,
    val expireTime: String,
    val expireTimeStr: String,
    val id: String,
    val imageUrl: String,
    val index: Int,
    val name: String,
    val quantity: Int,
    val score: Int,
    val status: Int,
    val type: String,
    val itemColor: String? = null
)
