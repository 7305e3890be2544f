/*
 * Keeps the user's saved suits as one JSON list under a single key: getList reads and parses it,
 * and toggle adds or removes one suit and writes the whole list back.
 */
package com.lanlalin.greendao.helper

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.lanlalin.greendao.entity.dress.SuitDressInfo

/**
 * 套装本地缓存（[SuitDressInfo]），与 [SingleDressCache] 相同：整个列表保存在 key "list" 下
 */
object SuitDressCache : MmkvCacheBase() {

    override val keyPrefix: String = "SuitDress#"

    fun getList(): List<SuitDressInfo> {
        val key = buildKey("list")
        val json = mmkv.decodeString(key, null)
        Log.d(logTag(), "getList: key=$key, value=$json")
        // If nothing is stored or the JSON cannot be parsed, the result is an empty list, so
        // toggle then starts from nothing.
        if (json == null) {
            return emptyList()
        }
        return try {
            val type = object : TypeToken<List<SuitDressInfo>>() {}.type
            gson.fromJson<List<SuitDressInfo>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 收藏或取消收藏套装（按 suitId 匹配）。返回当前是否为收藏状态。
     */
    fun toggle(info: SuitDressInfo?): Boolean {
        if (info == null) return false
        val list = getList().toMutableList()
        // Suits are matched on suitId alone, and only the first match is removed.
        val idx = list.indexOfFirst { it.suitId == info.suitId }
        if (idx >= 0) {
            list.removeAt(idx)
            putList("list", list)
            return false
        }
        // A newly saved suit goes to the front: [A, B] toggled with C becomes [C, A, B], and the
        // method returns true.
        list.add(0, info)
        putList("list", list)
        return true
    }
}
