package com.lanlalin.repository.diskgame

import com.lanlalin.greendao.base.DataCallback
import com.lanlalin.greendao.entity.GameDiskCacheInfo
import com.lanlalin.greendao.helper.DiskCacheHelper

/**
 * The disk-cache records of the games, read from the local database.
 */
object DiskGameDataSource {

    fun loadAll(callback: DataCallback<List<GameDiskCacheInfo>>) {
        // A database failure is reported as code -1 with its message.
        val list = try {
            DiskCacheHelper.getAllCacheInfo()
        } catch (e: Exception) {
            callback.onError(-1, e.message ?: "")
            return
        }
        callback.onSuccess(list)
    }
}
