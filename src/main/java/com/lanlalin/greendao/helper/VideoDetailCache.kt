/*
 * Caches VideoDetailInfo as Gson JSON in the MMKV store, one entry per video id. Reads return null
 * when the entry is absent or cannot be parsed. Saves ignore null and overwrite any entry with the
 * same videoId.
 */
package com.lanlalin.greendao.helper

import android.util.Log
import com.lanlalin.greendao.entity.VideoDetailInfo

object VideoDetailCache : MmkvCacheBase() {

    override val keyPrefix: String = "VideoDetail#"

    fun getVideoDetail(videoId: Long): VideoDetailInfo? {
        val key = buildKey(videoId.toString())
        val value = mmkv.decodeString(key, null)
        Log.d(logTag(), "getItem: key=$key, value=$value")
        if (value == null) return null
        return try {
            gson.fromJson(value, VideoDetailInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveVideoDetail(info: VideoDetailInfo?) {
        if (info == null) return

        putItem(info.videoId.toString(), info)
    }
}
