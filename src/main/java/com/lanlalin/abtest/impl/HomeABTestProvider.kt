/*
 * Supplies the home A/B test info from the shared AllABTestHolder value, both on read and to
 * observers, and uses the factory's home default whenever the holder data is empty.
 */
package com.lanlalin.abtest.impl

import com.lanlalin.abtest.base.AllABTestHolder
import com.lanlalin.center.abtest.AbTestValue
import com.lanlalin.center.entity.abtest.ABTestDefaultFactory
import com.lanlalin.center.entity.abtest.HomeABTestInfo

class HomeABTestProvider : AbTestValue<HomeABTestInfo> {
    override val value: HomeABTestInfo
        get() {
        val holder = AllABTestHolder
        // A null or empty holder value falls back to the default, so callers never get info built
        // from empty data.
        return if (holder.value.isNullOrEmpty()) {
            ABTestDefaultFactory.getHomeDefaultInfo()
        } else {
            HomeABTestInfo(holder.value)
        }
    }

    override fun observe(
        sign: Any,
        action: (HomeABTestInfo) -> Unit
    ) {
        AllABTestHolder.observe(
            sign
        ) { info ->
            action(if (info.isEmpty()) ABTestDefaultFactory.getHomeDefaultInfo() else HomeABTestInfo(info))
        }
    }
}
