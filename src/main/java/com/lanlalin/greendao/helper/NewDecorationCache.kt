package com.lanlalin.greendao.helper

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.lanlalin.greendao.entity.dress.NewDecoration

/**
 * Decorations and suits the current user has already been shown, kept per user as one list, so
 * that later ones can be marked new.
 */
object NewDecorationCache : MmkvCacheBase() {

    override val keyPrefix: String = "NewDecoration#"

    fun getUserId(): Long = currentUserId()

    fun loadList(): List<NewDecoration> {
        val key = buildKey(getUserId().toString())
        val json = mmkv.decodeString(key, null)
        Log.d(logTag(), "loadList: key=$key, value=$json")
        if (json == null) {
            return emptyList()
        }
        return try {
            val type = object : TypeToken<List<NewDecoration>>() {}.type
            gson.fromJson<List<NewDecoration>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun saveList(list: List<NewDecoration>) {
        putList(getUserId().toString(), list)
    }
}
