package com.lanlalin.newvip.entity

/**
 * The title area of a draw page: its background and the countdown's colour, background and icon.
 */
data class TitleArea(
    val titleBg: String?,
    val countdownColor: String?,
    val countdownBg: String?,
    val countdownIconPic: String?
)
