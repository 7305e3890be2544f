package com.lanlalin.halloween.entity

import com.lanlalin.greendao.entity.dress.Position

/**
 * A suit (isSuit 1) or single dress of the limited-return event, with its place on the preview
 * stage where the server gives one; buyStatus 0 for sale, 1 owned, 2 bought; eventStatus is
 * copied from the event after a load. ids: the dresses it gives (a suit's several), typeId: the
 * dress types a single dress takes along, resourceId: the preview keys to clear before previewing.
 */
data class ReproduceSuitInfo(
    val rewardId: Int,
    val dressId: Long,
    val rewardName: String,
    val rewardDesc: String,
    val rewardIcon: String,
    val orgPrice: Int,
    val price: Int,
    val buyStatus: Int,
    val isHave: Boolean,
    @get:JvmName("getIsSuit") @set:JvmName("setIsSuit")
    var isSuit: Int,
    val position: Position?,
    var eventStatus: Int,
    val ids: List<Long>? = null,
    val typeId: List<Long>? = null,
    val resourceId: List<String>? = null,
)
