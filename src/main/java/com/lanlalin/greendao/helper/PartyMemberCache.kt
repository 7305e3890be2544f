/*
 * Persists PartyMemberInfo records as Gson JSON in the MMKV store, one entry per user id. Reads
 * return null on a missing or unparsable value. Saves fill in an id and the local user before
 * writing the record and adding its key to the "all" index.
 */
package com.lanlalin.greendao.helper

import android.util.Log
import com.lanlalin.greendao.entity.PartyMemberInfo
import java.util.concurrent.atomic.AtomicLong

object PartyMemberCache : MmkvCacheBase() {

    override val keyPrefix: String = "PartyMember#"

    /**
     * Starts at the epoch milliseconds of the moment the object is loaded, and each new id is one
     * above the last.
     */
    private val idGenerator = AtomicLong(System.currentTimeMillis())

    fun getPartyMember(userId: Long): PartyMemberInfo? {
        val key = buildKey(userId.toString())
        val value = mmkv.decodeString(key, null)
        Log.d(logTag(), "getItem: key=$key, value=$value")
        if (value == null) return null
        return try {
            gson.fromJson(value, PartyMemberInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveMember(info: PartyMemberInfo?) {
        if (info == null) return

        if (info.id == null && info.id == null) {
            // Reusing the stored id means an update to a known user does not mint a new id.
            val old = getPartyMember(info.userId)
            if (old != null && old.id != null) {
                info.id = old.id
            } else {
                info.id = idGenerator.incrementAndGet()
            }
        }
        info.localUserId = currentUserId()

        // key：userId；存值前确保 localUserId 已补齐
        val key = info.userId.toString()
        putItem(key, info)
        addKeyToIndex("all", key)
    }
}
