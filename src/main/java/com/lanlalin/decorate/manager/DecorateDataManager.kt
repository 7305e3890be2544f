package com.lanlalin.decorate.manager

import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.greendao.entity.dress.SingleDressInfo

/**
 * Answers questions about the dress data the server sent (the dresses in use, cached in
 * ClothingInfoCache.usingDressInfos).
 */
object DecorateDataManager {

    /**
     * True when the dress is one the server reported as in use, as opposed to one only tried on.
     */
    @JvmStatic
    fun hasWebData(dress: SingleDressInfo): Boolean {
        return ClothingInfoCache.usingDressInfos.any { it.getId() == dress.getId() }
    }
}
