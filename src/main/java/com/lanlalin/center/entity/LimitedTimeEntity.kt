/*
 * Groups three optional bag descriptors, each nullable and defaulting to null.
 */
package com.lanlalin.center.entity

data class LimitedTimeEntity(
    val cubeBag: DoubleGcubeInfo? = null,
    val decorationBag: DressGiftInfo? = null,
    val cubeOptimizeBag: DoubleGcubeInfoOptimize? = null
)
