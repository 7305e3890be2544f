/*
 * Holds item properties. Nullable strings default to empty and numbers to zero. Unlike Suit, id is
 * an Int, and it adds releaseTime and iosOnline.
 */
package com.lanlalin.center.entity

data class SuitAdditionalProperties(
    val desc: String? = "",
    val details: String? = "",
    val engineVersion: Int = 0,
    val iconUrl: String? = "",
    val id: Int = 0,
    val iosOnline: Int = 0,
    val isActivity: Int = 0,
    val isRecommend: Int = 0,
    val name: String? = "",
    val onSell: Int = 0,
    val quantity: Int = 0,
    val releaseTime: String? = "",
    val sex: Int = 0
)
