package com.lanlalin.center.entity

/**
 * quality defaults to 0 and qualityUrl to null when omitted.
 */
data class ReceiveReward(
    val id: String?,
    val quantity:Int,
    val isTrans:Int,
    val type:String?,
    val quality: Int = 0,
    val qualityUrl: String? = null
)
