package com.lanlalin.newvip.entity

/**
 * An effect chosen (checked) or put off in an effect list.
 */
data class ChoiceEffectData(
    val effectData: EffectData,
    val checked: Boolean
)
