/*
 * Keeps the user's favourite single dress items as one JSON array stored under the key built from
 * "list". toggle loads the whole list, adds or removes one item by id, and writes the whole list
 * back, while getList gives read-only access.
 */
package com.lanlalin.greendao.helper

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.lanlalin.greendao.entity.dress.SingleDressInfo

/**
 * 单个皮肤本地缓存（[SingleDressInfo]）
 * 使用列表覆盖保存，所有数据保存在一个 key "list" 下
 */
object SingleDressCache : MmkvCacheBase() {

    override val keyPrefix: String = "SingleDress#"

    // helper to load list (never null)
    private fun loadList(): MutableList<SingleDressInfo> {
        // A missing key, a JSON null, or a parse failure all produce an empty list, so toggle
        // always has a list to edit.
        val key = buildKey("list")
        val json = mmkv.decodeString(key, null)
        Log.d(logTag(), "getList: key=$key, value=$json")
        val list = if (json == null) {
            emptyList<SingleDressInfo>()
        } else {
            try {
                val type = object : TypeToken<List<SingleDressInfo>>() {}.type
                gson.fromJson<List<SingleDressInfo>>(json, type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }
        // Copied into a mutable list so toggle can insert and remove before saving.
        return list.toMutableList()
    }

    // helper to save list
    private fun saveList(list: List<SingleDressInfo>) {
        putList("list", list)
    }

    /**
     * Decodes the same key as loadList but returns the parsed list directly; the same cases give
     * an empty list.
     */
    fun getList(): List<SingleDressInfo> {
        val key = buildKey("list")
        val json = mmkv.decodeString(key, null)
        Log.d(logTag(), "getList: key=$key, value=$json")
        if (json == null) {
            return emptyList()
        }
        return try {
            val type = object : TypeToken<List<SingleDressInfo>>() {}.type
            gson.fromJson<List<SingleDressInfo>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 收藏或取消收藏单个皮肤（按 id 匹配）。返回当前是否为收藏状态。
     */
    fun toggle(info: SingleDressInfo?): Boolean {
        // A null argument changes nothing and reports not-favourited.
        if (info == null) return false
        val list = loadList()
        // Matches by getId, so a different instance with the same id counts as already saved; only
        // the first match is removed.
        val idx = list.indexOfFirst { it.getId() == info.getId() }
        if (idx >= 0) {
            list.removeAt(idx)
            saveList(list)
            return false
        } else {
            // New favourites go to the front. For example, toggling C on [A, B] saves [C, A, B]
            // and returns true, and toggling A then saves [C, B] and returns false.
            list.add(0, info)
            saveList(list)
            return true
        }
    }
}
