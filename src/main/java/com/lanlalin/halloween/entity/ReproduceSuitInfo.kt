package com.lanlalin.halloween.entity

/**
 * A suit of the limited-return event, with its place on the preview stage (xaxis, yaxis, zaxis,
 * scale); eventStatus is copied from the event after a load.
 */
data class ReproduceSuitInfo(
    val rewardId: Int,
    val dressId: Long,
    val rewardName: String,
    val rewardIcon: String,
    val orgPrice: Int,
    val price: Int,
    val buyStatus: Int,
    val isHave: Boolean,
    val isSuit: Boolean,
    val position: Int,
    val xaxis: Float,
    val yaxis: Float,
    val zaxis: Float,
    val scale: Float,
    var eventStatus: Int,
)
