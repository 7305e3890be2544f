/*
 * Reads a UserGameRecordInfo stored as JSON under the "info" key and exposes two of its flags. The
 * shown code only reads this entry.
 */
package com.lanlalin.greendao.helper

import android.util.Log
import com.lanlalin.greendao.entity.UserGameRecordInfo

object UserGameRecordCache : MmkvCacheBase() {

    override val keyPrefix: String = "UserGameRecord#"

    private fun getUserGameRecord(): UserGameRecordInfo {
        val key = buildKey("info")
        val value = mmkv.decodeString(key, null)
        Log.d(logTag(), "getItem: key=$key, value=$value")
        var info: UserGameRecordInfo? = null
        if (value != null) {
            info = try {
                gson.fromJson(value, UserGameRecordInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // A missing or unparsable value yields a default built from currentUserId() and two false
        // values, and that default is not saved.
        return info ?: UserGameRecordInfo(currentUserId(), false, false)
    }

    fun isPlayed(): Boolean = getUserGameRecord().isPlayed

    fun isSignIn(): Boolean = getUserGameRecord().isSignIn
}
