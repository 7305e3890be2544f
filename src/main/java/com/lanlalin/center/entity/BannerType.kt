/*
 * Lint-checked int annotation limiting annotated values to the four codes 0–3 in its companion.
 */
package com.lanlalin.center.entity

import androidx.annotation.IntDef

/**
 * 目标类型: 0 平台原因 1 广告 2 月卡 3 礼包
 *
 */
@IntDef(
    BannerType.PLATFORM,
    BannerType.ADS,
    BannerType.MONTHLY_CARD,
    BannerType.LIMIT_GIFT
)
/**
 * Not kept at runtime, so only lint enforces it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BannerType {
    companion object {
        const val PLATFORM = 0
        const val ADS = 1
        const val MONTHLY_CARD = 2
        const val LIMIT_GIFT = 3
    }
}
