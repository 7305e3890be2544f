/*
 * Toggles a whole suit by forwarding its items to the single-item core given at construction.
 * ClothingInfoCache.usedIds marks which suits are on. For an active suit, the items are unclothed
 * and the suit id is dropped. For an inactive suit, the items' ids are first dropped from
 * clotheIds and the suit is marked used; its items are then forwarded and clotheSuitDelayed is
 * called. Item lists come from decorationInfoList when it is non-empty, else from
 * shopDecorationInfos.
 */
package com.lanlalin.decorate.clothelogic.core

import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.decorate.clothelogic.core.DecorationClotheLogic.clotheSuitDelayed
import com.lanlalin.decorate.clothelogic.core.DecorationClotheLogic.removeId
import com.lanlalin.decorate.clothelogic.core.DecorationClotheLogic.unclotheSuitItems
import com.lanlalin.greendao.entity.dress.SuitDressInfo

class SuitClotheCore(private val singleClotheCore: BaseClotheCore) : BaseClotheCore() {

    override fun onSuitDressChanged(
        modelNumber: String,
        teamId: Int,
        suitDressInfo: SuitDressInfo
    ) {
        if (ClothingInfoCache.usedIds.contains(suitDressInfo.suitId)) {
            // Prefers the ids cached in suitItemIds; when none are cached, the ids of
            // shopDecorationInfos are used, and nothing is unclothed if that list is also empty.
            val ids = ClothingInfoCache.suitItemIds[suitDressInfo.suitId]
            if (!ids.isNullOrEmpty()) {
                unclotheSuitItems(suitDressInfo, modelNumber, ids)
            } else {
                val decorationIds = ArrayList<Long>()
                suitDressInfo.shopDecorationInfos?.forEach {
                    decorationIds.add(it.id)
                }
                if (decorationIds.isNotEmpty()) {
                    unclotheSuitItems(suitDressInfo, modelNumber, decorationIds)
                }
            }

            ClothingInfoCache.usedIds.remove(suitDressInfo.suitId)
            // Items are still forwarded after the suit is marked unused, and the delegate decides
            // what each one does; a toggling core such as RecommendClotheCore takes worn items
            // off.
            putDecorationsForSuit(modelNumber, teamId, suitDressInfo)
        } else {
            // Copied because removeId changes clotheIds while it is walked. Dropping the suit's
            // ids first means a delegate that toggles on clotheIds, such as RecommendClotheCore,
            // puts these items on instead of taking them off.
            val clothes: MutableList<Long> = ArrayList()
            clothes.addAll(ClothingInfoCache.clotheIds)
            clothes.forEach { clothe ->
                // Shop items are only checked when the suit's decoration list is null or empty
                if (!suitDressInfo.decorationInfoList.isNullOrEmpty()) {
                    suitDressInfo.decorationInfoList.forEach { info ->
                        if (clothe == info.id) {
                            ClothingInfoCache.clotheIds.removeId(clothe)
                        }
                    }
                } else {
                    suitDressInfo.shopDecorationInfos?.forEach { info ->
                        if (clothe == info.id) {
                            ClothingInfoCache.clotheIds.removeId(clothe)
                        }
                    }
                }
            }
            ClothingInfoCache.usedIds.add(suitDressInfo.suitId)
            putDecorationsForSuit(modelNumber, teamId, suitDressInfo)
            clotheSuitDelayed(modelNumber, suitDressInfo)
        }
    }

    /**
     * Stamps each item with isIgnoreWeb and with the suit's hasPurchase, expire and remainingDays
     * before forwarding it, so the delegate's purchase checks follow the suit; each item keeps its
     * own buyTime.
     */
    private fun putDecorationsForSuit(
        modelNumber: String,
        teamId: Int,
        suitDressInfo: SuitDressInfo
    ) {
        if (!suitDressInfo.decorationInfoList.isNullOrEmpty()) {
            suitDressInfo.decorationInfoList?.let {
                for (singleDressInfo in it) {
                    singleDressInfo.isIgnoreWeb = true
                    singleDressInfo.hasPurchase = suitDressInfo.hasPurchase
                    singleDressInfo.expire = suitDressInfo.expire
                    singleDressInfo.remainingDays = suitDressInfo.remainingDays
                    singleClotheCore.onSingleDressChanged(
                        modelNumber,
                        teamId,
                        singleDressInfo
                    )
                }
            }
        } else if (!suitDressInfo.shopDecorationInfos.isNullOrEmpty()) {
            suitDressInfo.shopDecorationInfos?.let {
                for (singleDressInfo in it) {
                    singleDressInfo.isIgnoreWeb = true
                    singleDressInfo.hasPurchase = suitDressInfo.hasPurchase
                    singleDressInfo.expire = suitDressInfo.expire
                    singleDressInfo.remainingDays = suitDressInfo.remainingDays
                    singleClotheCore.onSingleDressChanged(
                        modelNumber,
                        teamId,
                        singleDressInfo
                    )
                }
            }
        }
    }
}
