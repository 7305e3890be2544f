/*
 * Pairs a view type and effect type with an untyped payload.
 */
package com.lanlalin.newvip.entity

data class EffectData(
    val viewType:Int,
    val effectType:Int,
    val data:Any
)
