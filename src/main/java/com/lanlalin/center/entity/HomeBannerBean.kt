/*
 * Holds one home banner's text, link, ordering and timing values, and every field has a default.
 */
package com.lanlalin.center.entity

/**
 * limitGiftInfo is the only nullable field and defaults to null, while string fields default to
 * empty.
 */
data class HomeBannerBean(
    val appVersion: Int = 0,
    val bannerDesc: String = "",
    val bannerId: Int = 0,
    val bannerUrl: String = "",
    val closeTime: String = "",
    val language: String = "",
    val name: String = "",
    val region: String = "",
    val showTime: String = "",
    val siteType: Int = 0,
    val siteUrl: String = "",
    val sortId: Int = 0,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val bannerType: Int = 0, //1:限时跳转
    val limitGiftInfo: DoubleGcubeInfoOptimize? = null,
)
