/*
 * Keeps all TribeMember entries as one Gson-encoded JSON list under the "list" key of the MMKV
 * store. Every read decodes the whole list and treats a missing, null or unparsable value as
 * empty. Writes take a mutable copy, change it and store the full list again, so each save or
 * remove rewrites the whole list. Lookups and updates match members by userId.
 */
package com.lanlalin.greendao.helper

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.lanlalin.greendao.entity.TribeMember

object TribeMemberCache : MmkvCacheBase() {

    override val keyPrefix: String = "Tribe#"

    fun getList(): List<TribeMember> {
        val key = buildKey("list")
        val value = mmkv.decodeString(key, null)
        Log.d(logTag(), "getList: key=$key, value=$value")
        val list: List<TribeMember> = if (value == null) {
            emptyList()
        } else {
            try {
                val type = object : TypeToken<List<TribeMember>>() {}.type
                gson.fromJson<List<TribeMember>>(value, type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }
        return list
    }

    fun findByUserId(userId: Long): TribeMember? {
        return getList().firstOrNull { it.userId == userId }
    }

    fun saveMember(member: TribeMember?) {
        if (member == null) return

        val current = getMutableList()
        // An existing member is replaced in place and keeps the stored id. A new member is put at
        // index 0, so the list runs newest first.
        val index = current.indexOfFirst { it.userId == member.userId }
        if (index >= 0) {
            member.id = current[index].id
            current[index] = member
        } else {
            current.add(0, member)
        }
        saveList(current)
    }

    fun removeByUserIds(userIds: List<Long>?) {
        if (userIds.isNullOrEmpty()) return

        val idSet = userIds.toHashSet()
        val current = getMutableList()
        // removeIf reports whether anything matched, so the list is rewritten only when at least
        // one member was removed.
        if (current.removeIf { idSet.contains(it.userId) }) {
            saveList(current)
        }
    }

    private fun getMutableList(): MutableList<TribeMember> {
        val key = buildKey("list")
        val value = mmkv.decodeString(key, null)
        Log.d(logTag(), "getList: key=$key, value=$value")
        val list: List<TribeMember> = if (value == null) {
            emptyList()
        } else {
            try {
                val type = object : TypeToken<List<TribeMember>>() {}.type
                gson.fromJson<List<TribeMember>>(value, type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }
        // emptyList() cannot be changed, so a mutable copy is needed before add, set or removeIf.
        return list.toMutableList()
    }

    private fun saveList(list: List<TribeMember>) {
        putList("list", list)
    }

    fun clear() {
        clearAll()
    }
}
