/*
 * Channel entry with icon, jump link and sort order, whose defaults let it be built with no
 * arguments.
 */
package com.lanlalin.community.entity

data class AppChannel(
    val icon: String = "",
    val id: Int = 0,
    val jumpLink: String = "",
    val sort: Int = 0
)
