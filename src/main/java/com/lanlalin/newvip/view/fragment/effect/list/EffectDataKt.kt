/*
 * Maps an effect type to its EffectData wrapping and to the dress category key used when
 * requesting dresses.
 */
package com.lanlalin.newvip.view.fragment.effect.list

import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.newvip.entity.EffectData

/**
 * The first EffectData argument depends on the effect type: 2 gives 5, 4 gives 4, 5 gives 3, and
 * 1, 3 or any other value give 1.
 */
fun createEffectData(effectType: Int, singleDressInfo: SingleDressInfo): EffectData {
    return when (effectType) {
        2 -> {
            EffectData(5, effectType, singleDressInfo)
        }

        4 -> {
            EffectData(4, effectType, singleDressInfo)
        }

        5 -> {
            EffectData(3, effectType, singleDressInfo)
        }
        else -> {
            EffectData(1, effectType, singleDressInfo)
        }
    }
}

// Dress category key requested for the given effect type.
fun getEffectName(effectType: Int): String {
    return when(effectType) {
        1 -> "tuowei"
        2 -> "guangbo"
        3 -> "huanshen"
        5 -> "beishi"
        else -> ""
    }
}
