package com.lanlalin.newvip.entity

/**
 * One VIP level's settings: the EXP that reaches it and its nameplate.
 */
data class CardLevelInfo(
    val exp: Int,
    val nameplateUrl: String?
)
