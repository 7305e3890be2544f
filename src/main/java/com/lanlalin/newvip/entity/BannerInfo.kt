package com.lanlalin.newvip.entity

/**
 * A banner of the VIP home: its picture and the site link it opens.
 */
data class BannerInfo(
    val bannerUrl: String,
    val bannerJumpLink: String
)
