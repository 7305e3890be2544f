package com.lanlalin.greendao.helper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlalin.common.base.app.BaseApplication
import com.tencent.mmkv.MMKV

/**
 * Base of the caches that keep entities as JSON in the multi-process MMKV store "bmg_cache" (they
 * replace the old greenDAO tables). Every key starts with the cache's [keyPrefix]; an index is a
 * JSON list of item ids kept under its own key.
 */
abstract class MmkvCacheBase {

    abstract val keyPrefix: String

    val mmkv: MMKV by lazy { MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE) }

    val gson = Gson()

    fun logTag(): String = javaClass.simpleName

    fun currentUserId(): Long = BaseApplication.getApp().curUserId

    fun buildKey(id: String): String = keyPrefix + id

    fun indexKey(index: String): String = keyPrefix + "index#" + index

    fun putItem(id: String, item: Any) {
        mmkv.encode(buildKey(id), gson.toJson(item))
    }

    fun putList(id: String, list: List<*>) {
        mmkv.encode(buildKey(id), gson.toJson(list))
    }

    fun removeItem(id: String) {
        mmkv.removeValueForKey(buildKey(id))
    }

    fun getIndexIds(index: String): List<String> {
        val value = mmkv.decodeString(indexKey(index), null) ?: return emptyList()
        return try {
            gson.fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun addKeyToIndex(index: String, id: String) {
        val ids = getIndexIds(index)
        if (!ids.contains(id)) {
            mmkv.encode(indexKey(index), gson.toJson(ids + id))
        }
    }

    fun removeFromIndex(index: String, id: String) {
        val ids = getIndexIds(index)
        if (ids.contains(id)) {
            mmkv.encode(indexKey(index), gson.toJson(ids - id))
        }
    }

    /** Removes every key of this cache (items and indexes); other caches in the store stay. */
    fun clearAll() {
        val keys = mmkv.allKeys()?.filter { it.startsWith(keyPrefix) } ?: return
        if (keys.isNotEmpty()) {
            mmkv.removeValuesForKeys(keys.toTypedArray())
        }
    }

    companion object {
        const val MMKV_ID = "bmg_cache"
    }
}
