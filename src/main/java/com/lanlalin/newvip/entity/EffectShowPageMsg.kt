/*
 * Carries an effect type with a flag saying whether it shows.
 */
package com.lanlalin.newvip.entity

data class EffectShowPageMsg(
    val effectType: Int,
    val isShow:Boolean
)
