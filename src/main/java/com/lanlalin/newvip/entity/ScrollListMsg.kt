package com.lanlalin.newvip.entity

/**
 * @param pos   new position
 * @param effectType 0 point to point  1 one step to the end
 */
data class ScrollListMsg(
    val effectType: Int,
    val pos: Int
)
