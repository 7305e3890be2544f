/*
 * Keeps an in-memory map of activity page item lists keyed by the current user id; cacheList
 * ignores a null list and otherwise replaces that user's entry.
 */
package com.lanlalin.home.cache

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.home.entity.BedwarSpeedCommonActivityPageItemResp

object ActivityCache {

    private val cache: HashMap<String, List<BedwarSpeedCommonActivityPageItemResp>> by lazy{
        HashMap()
    }

    fun cacheList(list: List<BedwarSpeedCommonActivityPageItemResp>?) {
        list?.let {
            val key = "${AccountCenter.newInstance().userId}_commonActivityCache"
            cache[key] = it
        }
    }
}
