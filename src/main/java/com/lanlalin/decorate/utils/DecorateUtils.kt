package com.lanlalin.decorate.utils

import com.lanlalin.decorate.manager.DressDownloadManager
import com.lanlalin.decorate.manager.DressResourceManager
import com.lanlalin.greendao.entity.dress.SingleDressInfo

/**
 * Helpers for dress items shown in the decorate lists.
 */
object DecorateUtils {

    /**
     * Fetches the resource of a dress ahead of its preview, unless it is ready already.
     */
    @JvmStatic
    fun preloadDress(dress: SingleDressInfo) {
        val resourceId = dress.resourceId ?: return
        if (!DressDownloadManager.getInstance().isDownloaded(resourceId)) {
            DressResourceManager.getInstance().download(resourceId, null)
        }
    }
}
