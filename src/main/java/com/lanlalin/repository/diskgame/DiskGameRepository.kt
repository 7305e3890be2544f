package com.lanlalin.repository.diskgame

import com.lanlalin.greendao.base.DataCallback
import com.lanlalin.greendao.entity.GameDiskCacheInfo

/**
 * Games that keep files on the disk (the disk-space screen lists them).
 */
class DiskGameRepository private constructor(private val dataSource: DiskGameDataSource) {

    fun getAllDiskGames(callback: DataCallback<List<GameDiskCacheInfo>>) {
        dataSource.loadAll(callback)
    }

    companion object {
        private var instance: DiskGameRepository? = null

        /**
         * Only the first call builds the instance; later calls return it.
         */
        @JvmStatic
        fun create(dataSource: DiskGameDataSource): DiskGameRepository =
            instance ?: DiskGameRepository(dataSource).also { instance = it }
    }
}
