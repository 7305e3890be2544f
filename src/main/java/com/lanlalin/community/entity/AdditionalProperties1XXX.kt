/*
 * Immutable holder of an item's catalog fields. Flags such as onSell, isRecommend and iosOnline
 * are Ints, and decorationIds and tag are untyped lists.
 */
package com.lanlalin.community.entity

data class AdditionalProperties1XXX(
    val activityFlag: String,
    val canGift: Int,
    val currency: Int,
    val decorationIds: List<Any>,
    val desc: String,
    val details: String,
    val engineVersion: Int,
    val iconUrl: String,
    val id: Int,
    val iosOnline: Int,
    val isActivity: Int,
    val isRecommend: Int,
    val name: String,
    val onSell: Int,
    val quantity: Int,
    val releaseTime: String,
    val sex: Int,
    val tag: List<Any>
)
