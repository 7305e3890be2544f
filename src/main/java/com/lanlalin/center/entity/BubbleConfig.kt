/*
 * Five nullable strings, each defaulting to empty, so any of them may be left out when building
 * one.
 */
package com.lanlalin.center.entity

data class BubbleConfig(
    val bg: String? = "",
    val lb: String? = "",
    val lt: String? = "",
    val rb: String? = "",
    val rt: String? = ""
)
