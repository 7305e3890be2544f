package com.lanlalin.decorate.manager

import androidx.databinding.ObservableMap
import com.lanlalin.center.utils.decorateinfo.DecorateResourceMapper
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.greendao.entity.dress.SingleDressInfo

/**
 * Answers questions about the dress data the server sent (the dresses in use, cached in
 * ClothingInfoCache.usingDressInfos).
 */
object DecorateDataManager {

    @JvmStatic
    fun getInstance(): DecorateDataManager = this

    /**
     * True when the dress is one the server reported as in use, as opposed to one only tried on.
     */
    @JvmStatic
    fun hasWebData(dress: SingleDressInfo): Boolean {
        return ClothingInfoCache.usingDressInfos.any { it.getId() == dress.getId() }
    }

    /**
     * True when the dress covers other positions of the avatar besides its own type.
     */
    @JvmStatic
    fun hasOccupyPositions(dress: SingleDressInfo): Boolean {
        return !dress.occupyPosition.isNullOrEmpty()
    }

    /**
     * Sorts a member's worn dresses (status 1) into the resource each type shows (dressMap) and
     * the empty resource of each position a dress covers (occupyMap). Both start empty; an error
     * answer leaves them so.
     */
    fun updateDecorateData(
        dressInfos: List<SingleDressInfo>?,
        dressMap: ObservableMap<Long, String>,
        occupyMap: ObservableMap<Long, String>,
        isError: Boolean
    ) {
        dressMap.clear()
        occupyMap.clear()
        if (isError || dressInfos == null) return
        for (dress in dressInfos) {
            if (dress.status != 1) continue
            dressMap[dress.typeId] = dress.resourceId
            dress.occupyPosition?.filter { it != dress.typeId }?.forEach {
                occupyMap[it] = DecorateResourceMapper.getDefaultDecorateResource(it)
            }
        }
    }
}
