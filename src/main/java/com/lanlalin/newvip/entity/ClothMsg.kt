package com.lanlalin.newvip.entity

/**
 * An effect page shown or left: the effect slot, the resource of the dress stored in it ("" when
 * none) and whether the page is shown.
 */
data class ClothMsg(
    val effectType: Int,
    val resourceId: String,
    val checked: Boolean
)
