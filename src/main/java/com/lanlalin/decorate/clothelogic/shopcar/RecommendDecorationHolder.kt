/*
 * Process-wide observable map of recommendation info keyed by Long, so bound views see entry
 * changes; clear() empties it.
 */
package com.lanlalin.decorate.clothelogic.shopcar

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import com.lanlalin.center.entity.ShopRecommendDecorationInfo

object RecommendDecorationHolder {
    val recommendations: ObservableMap<Long, ShopRecommendDecorationInfo> = ObservableArrayMap()

    fun clear() {
        recommendations.clear()
    }
}
