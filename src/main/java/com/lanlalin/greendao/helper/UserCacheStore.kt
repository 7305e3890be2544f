/*
 * Holds per-user flags in a single UserCache object stored as JSON under the "info" key. Each
 * getter decodes the object afresh. Each setter reads the object, changes one flag and writes the
 * whole object back, so the other flags keep their stored values.
 */
package com.lanlalin.greendao.helper

import android.util.Log
import com.lanlalin.greendao.entity.UserCache

object UserCacheStore : MmkvCacheBase() {

    override val keyPrefix: String = "UserCache#"

    private fun getUserCache(): UserCache {
        val key = buildKey("info")
        val value = mmkv.decodeString(key, null)
        Log.d(logTag(), "getItem: key=$key, value=$value")
        var cache: UserCache? = null
        if (value != null) {
            cache = try {
                gson.fromJson(value, UserCache::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // With nothing stored, or on a parse failure, this returns a fresh UserCache built from
        // currentUserId() and four false values. Nothing is written until a setter saves it.
        return cache ?: UserCache(currentUserId(), false, false, false, false)
    }

    private fun saveUserCache(cache: UserCache) {
        putItem("info", cache)
    }

    fun isExistGamePay(): Boolean = getUserCache().isExistGamePay

    fun isShowGoldDiamondDialog(): Boolean = getUserCache().isShowGoldDiamondDialog

    fun isShowPasswordSettingDialog(): Boolean = getUserCache().isShowPasswordSettingDialog

    fun setExistGamePay(value: Boolean) {
        val info = getUserCache()
        info.isExistGamePay = value
        saveUserCache(info)
    }

    fun setShowGoldDiamondDialog(value: Boolean) {
        val info = getUserCache()
        info.isShowGoldDiamondDialog = value
        saveUserCache(info)
    }

    fun setShowPasswordSettingDialog(value: Boolean) {
        val info = getUserCache()
        info.isShowPasswordSettingDialog = value
        saveUserCache(info)
    }
}
