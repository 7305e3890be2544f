package com.lanlalin.newvip.entity

/**
 * The tab checked on an effect page of the given type; isSecondBtn when it is the second tab.
 */
data class CheckedTabMsg(
    val type: Int,
    val isSecondBtn: Boolean
)
