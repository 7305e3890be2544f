/*
 * One reward inside a Product; the expiry fields and position may be null, and all other fields
 * are required.
 */
package com.lanlalin.newvip.entity

data class ProductReward(
    val desc: String,
    val id: String,
    val expireTime: String?,
    val expireTimeStr: String?,
    val imageUrl: String,
    val name: String,
    val quantity: Int,
    val quality: Int,
    val type: String,
    val position: DescPosition?,
    val displayType: Int
)
