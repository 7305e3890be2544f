/*
 * A banner entry: picture and site links plus a sort order.
 */
package com.lanlalin.blockymods.web.entity

data class GuideBlockmanBanner(
    val picUrl: String? = "",
    val siteUrl: String? = "",
    val sort: Int = 0
)
