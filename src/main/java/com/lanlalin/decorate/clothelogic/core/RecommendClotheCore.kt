/*
 * Toggles a single decoration for the recommendation flow: a worn item is taken off, otherwise
 * every worn item overlapping its occupied positions is taken off before it is put on.
 * RecommendDecorationHolder.recommendations, keyed by item id, follows along: removed items are
 * dropped, and the new one is recorded when it is unpurchased or still has expire or
 * remainingDays.
 */
package com.lanlalin.decorate.clothelogic.core

import com.lanlalin.center.entity.ShopRecommendDecorationInfo
import com.lanlalin.decorate.clothelogic.DressOccupyLogic
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.decorate.clothelogic.shopcar.RecommendDecorationHolder
import com.lanlalin.decorate.manager.DecorateDataManager
import com.lanlalin.greendao.entity.dress.SingleDressInfo

class RecommendClotheCore : BaseClotheCore() {

    override fun onSingleDressChanged(
        modelNumber: String,
        teamId: Int,
        singleDressInfo: SingleDressInfo
    ) {
        if (ClothingInfoCache.clotheIds.contains(singleDressInfo.id)) {
            // The last argument is true only for items never bought (hasPurchase 0 and buyTime 0),
            // which makes takeOff skip unclothe.
            takeOff(
                modelNumber,
                teamId,
                singleDressInfo,
                singleDressInfo.hasPurchase == 0 && singleDressInfo.buyTime == 0L
            )
            RecommendDecorationHolder.recommendations.remove(singleDressInfo.id)
        } else {
            val occupyPosition = singleDressInfo.occupyPosition
            // Iterates a copy because takeOff removes entries from ClothingInfoCache.dressInfos
            // during the loop.
            val dresses: MutableList<SingleDressInfo> = ArrayList()
            dresses.addAll(ClothingInfoCache.dressInfos)
            dresses.forEach { dress ->
                val occupyPosition1 = dress.occupyPosition
                // A null occupyPosition on either side counts as no overlap, so that worn item
                // stays on.
                if (occupyPosition1 != null && occupyPosition != null && occupyPosition1.intersect(
                        occupyPosition
                    ).isNotEmpty()
                ) {
                    // Two different types that both pass the slot-24-to-29 check may be worn
                    // together, so such a pair is skipped.
                    if (DressOccupyLogic.matchesSlots24To29(
                            modelNumber,
                            dress.typeId
                        ) && DressOccupyLogic.matchesSlots24To29(
                            modelNumber, singleDressInfo.typeId
                        ) && dress.typeId != singleDressInfo.typeId
                    ) {
                        return@forEach
                    }

                    if (!DecorateDataManager.hasWebData(dress) && (singleDressInfo.isIgnoreWeb || singleDressInfo.typeId == dress.typeId)) {
                        dress.isIgnoreWeb = true
                    }
                    takeOff(
                        modelNumber,
                        teamId,
                        dress,
                        singleDressInfo.hasPurchase == 0 && singleDressInfo.buyTime == 0L
                    )
                    RecommendDecorationHolder.recommendations.remove(dress.id)
                }
            }
            singleDressInfo.let { putOn(modelNumber, teamId, it) }
            // && binds before ||, so a purchased item with remainingDays 3 is still recorded.
            if (singleDressInfo.hasPurchase == 0 && singleDressInfo.buyTime == 0L || singleDressInfo.expire > 0 || singleDressInfo.remainingDays > 0) {
                RecommendDecorationHolder.recommendations.set(
                    singleDressInfo.id,
                    ShopRecommendDecorationInfo(singleDressInfo)
                )
            }
        }
    }
}
