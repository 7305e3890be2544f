/*
 * Keeps a per-user, per-game list of ad entries in shared preferences as a Gson JSON array.
 * addCache reads the stored array, appends one entry and writes the whole array back. removeCache
 * reads the array, drops the entries whose params contain a given uuid and writes back what is
 * left. getCache returns the stored text. Nothing is held in memory between calls, so each call
 * reads the preferences again.
 */
package com.lanlalin.center.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.common.utils.SharedUtils

object AdCacheUtils {

    /**
     * serializeNulls makes null fields appear as explicit nulls in the stored JSON instead of
     * being left out.
     */
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    /**
     * This is a getter, so the current user id is read on every access. With user id 42 and gameId
     * g1, the full cache key becomes sp_game_ad_cache_key_42_g1.
     */
    private val cacheKeyPrefix
        get() = "sp_game_ad_cache_key_" + AccountCenter.newInstance().userId.get()


    //key-value类型
    //广告类型int-依赖的参数JsonStr
    fun addCache(type: Int, params: String, gameId: String) {
        // Params without the text ad_uuid are never stored. This matters because removeCache later
        // finds entries by searching params for the uuid.
        if (!params.contains("ad_uuid")) return
        //缓存的内容:JsonArray
        val cacheKey = "${cacheKeyPrefix}_${gameId}"
        val oldJson = SharedUtils.getString(BaseApplication.getContext(), cacheKey, "")
        try {
            if (oldJson.isNotEmpty()) {
                // The TypeToken keeps the full generic list type past erasure, so Gson builds
                // AdCacheInfo elements. Entries are appended without any check for duplicates.
                val adCacheInfoListType = object : TypeToken<MutableList<AdCacheInfo>>() {}.type
                val oldList: MutableList<AdCacheInfo> = gson.fromJson(oldJson, adCacheInfoListType)
                oldList.add(AdCacheInfo(type, params))
                SharedUtils.putString(
                    BaseApplication.getContext(),
                    cacheKey,
                    gson.toJson(oldList.toList())
                )

                SandboxLogUtils.tag("AdCacheUtils_alex").d("add cache type: $type params: $params")
            } else {
                //新列表
                val newList = listOf(AdCacheInfo(type, params))
                SharedUtils.putString(
                    BaseApplication.getContext(),
                    cacheKey,
                    gson.toJson(newList.toList())
                )
                SandboxLogUtils.tag("AdCacheUtils_alex").d("add cache type: $type params: $params")
            }
        } catch (e: Exception) {
            // If the stored array is malformed, parsing throws before putString, so the stored
            // value stays unchanged and the new entry is lost.
            e.printStackTrace()
        }
    }

    // remove
    fun removeCache(uuid: String, gameId: String) {
        //缓存的内容:JsonArray
        val cacheKey = "${cacheKeyPrefix}_${gameId}"
        val oldJson = SharedUtils.getString(BaseApplication.getContext(), cacheKey, "")
        try {
            if (oldJson.isNotEmpty()) {
                val adCacheListType =
                    object : TypeToken<List<AdCacheInfo>>() {}.type
                val oldList: List<AdCacheInfo> = gson.fromJson(oldJson, adCacheListType)
                val newList = mutableListOf<AdCacheInfo>()
                oldList.forEach {
                    // This is a substring match: any entry whose params contain uuid anywhere is
                    // dropped, so one call can remove several entries.
                    if (!it.params.contains(uuid)) {
                        newList.add(it)
                    }
                }


                // An emptied list is saved as an empty string instead of [], so the next addCache
                // takes its new-list branch.
                val newJson = gson.toJson(newList.toList())
                //空列表时存空字符串
                SharedUtils.putString(
                    BaseApplication.getContext(),
                    cacheKey,
                    if (newJson != "[]") newJson else ""
                )
                SandboxLogUtils.tag("AdCacheUtils_alex").d("remove: $uuid")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the raw JSON array text as stored, or an empty string if reading throws.
     */
    fun getCache(gameId: String): String {
        //缓存的内容:JsonArray
        val cacheKey = "${cacheKeyPrefix}_${gameId}"
        return try {
            val cache = SharedUtils.getString(BaseApplication.getContext(), cacheKey)
            SandboxLogUtils.tag("AdCacheUtils_alex").d("getCache: $cache")
            SharedUtils.getString(BaseApplication.getContext(), cacheKey)
        } catch (e: Exception) {
            ""
        }
    }
}
