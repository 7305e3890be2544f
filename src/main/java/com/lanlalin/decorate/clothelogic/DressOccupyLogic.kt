/*
 * Keeps occupied positions and complete-suit ids consistent for the dress shop.
 * `fillOccupyPositions` edits dress infos in place so that on the default model type 4 and types
 * 24 to 29 occupy each other's positions. `cacheSuitDecorationIds` records each suit's item ids in
 * `ClothingInfoCache.suitItemIds`, and marks a suit in `usedIds` when all of its items are in
 * `clotheIds`. `refreshCompleteSuits` rechecks every recorded suit later, and `removeSuitId`
 * unmarks one. The instance methods only forward to the companion functions, and `INSTANCE` gives
 * callers one shared object.
 */
package com.lanlalin.decorate.clothelogic

import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

class DressOccupyLogic {
    /** The dress shop's lists: their dresses' occupied positions, their suits' pieces. */
    fun markSinglesOccupied(list: List<SingleDressInfo?>?) = fillOccupyPositions(list)

    fun markSuitsOccupied(list: List<SuitDressInfo?>?) = cacheSuitDecorationIds(list)

    companion object {
        // `@JvmField` exposes `INSTANCE` as a plain static field to Java callers.
        @JvmField
        val INSTANCE = DressOccupyLogic()

        // This returns false on any model that is not the default one, whatever the `typeId`.
        fun matchesSlot4(modelNumber: String, typeId: Long): Boolean {
            return DecorateManager.isDefaultModel(modelNumber) && typeId == 4L
        }

        fun matchesSlots24To29(modelNumber: String, typeId: Long): Boolean {
            return DecorateManager.isDefaultModel(modelNumber) && (
                typeId == 24L || typeId == 25L || typeId == 26L ||
                typeId == 27L || typeId == 28L || typeId == 29L
            )
        }

        /**
         * On the default model, a type 4 dress also occupies positions 24 to 29,
         * and a dress of type 24 to 29 also occupies position 4.
         */
        fun fillOccupyPositions(list: List<SingleDressInfo?>?) {
            // A null or empty list returns without changes, while a null element inside the list
            // throws at `!!`.
            if (list == null || list.isEmpty()) {
                return
            }
            for (singleDressInfo in list) {
                // The model comes from `DecorateManager.currentModelNumber` at call time, not from
                // a parameter.
                if (matchesSlot4(DecorateManager.currentModelNumber, singleDressInfo!!.typeId)) {
                    // A missing position list is created before any add, so the adds below never
                    // run on null.
                    if (singleDressInfo.occupyPosition == null) {
                        singleDressInfo.occupyPosition = ArrayList()
                    }
                    // Each add is guarded by `contains`, so calling this again on the same dress
                    // leaves one copy of each position.
                    if (!singleDressInfo.occupyPosition.contains(24)) {
                        singleDressInfo.occupyPosition.add(24L)
                    }
                    if (!singleDressInfo.occupyPosition.contains(25)) {
                        singleDressInfo.occupyPosition.add(25L)
                    }
                    if (!singleDressInfo.occupyPosition.contains(26)) {
                        singleDressInfo.occupyPosition.add(26L)
                    }
                    if (!singleDressInfo.occupyPosition.contains(27)) {
                        singleDressInfo.occupyPosition.add(27L)
                    }
                    if (!singleDressInfo.occupyPosition.contains(28)) {
                        singleDressInfo.occupyPosition.add(28L)
                    }
                    if (!singleDressInfo.occupyPosition.contains(29)) {
                        singleDressInfo.occupyPosition.add(29L)
                    }
                } else if (matchesSlots24To29(DecorateManager.currentModelNumber, singleDressInfo.typeId)) {
                    if (singleDressInfo.occupyPosition == null) {
                        singleDressInfo.occupyPosition = ArrayList()
                    }
                    if (!singleDressInfo.occupyPosition.contains(4)) {
                        singleDressInfo.occupyPosition.add(4L)
                    }
                }
            }
        }

        fun cacheSuitDecorationIds(suitDressInfos: List<SuitDressInfo?>?) {
            // A null list returns, but a null suit inside it throws at `!!`.
            if (suitDressInfos == null) {
                return
            }
            for (suitDressInfo in suitDressInfos) {
                val itemIds: MutableList<Long> = ArrayList()
                // `shopDecorationInfos` wins when it is non-empty. Otherwise `decorationInfoList`
                // is used, and if both are empty the suit's id list stays empty.
                if (suitDressInfo!!.shopDecorationInfos != null && !suitDressInfo.shopDecorationInfos.isEmpty()) {
                    for (shopDecorationInfo in suitDressInfo.shopDecorationInfos) {
                        itemIds.add(shopDecorationInfo!!.id)
                    }
                } else if (suitDressInfo.decorationInfoList != null && !suitDressInfo.decorationInfoList.isEmpty()) {
                    for (decorationInfo in suitDressInfo.decorationInfoList) {
                        itemIds.add(decorationInfo!!.id)
                    }
                }
                // The entry is always overwritten, even with an empty list.
                ClothingInfoCache.suitItemIds[suitDressInfo.suitId] = itemIds
                // For example, a suit with items [5, 6] is marked when `clotheIds` holds {5, 6,
                // 9}, while [5, 7] is not. An empty list is never marked, even though
                // `containsAll` of an empty list is true.
                if (!ClothingInfoCache.usedIds.contains(suitDressInfo.suitId) && !itemIds.isEmpty() && ClothingInfoCache.clotheIds.containsAll(itemIds)) {
                    ClothingInfoCache.usedIds.add(suitDressInfo.suitId)
                }
            }
        }

        fun refreshCompleteSuits() {
            for ((key, value) in ClothingInfoCache.suitItemIds) {
                // This check only adds ids, so a suit whose items have since left `clotheIds`
                // stays marked until `removeSuitId` is called.
                if (!value.isEmpty() && ClothingInfoCache.clotheIds.containsAll(value) && !ClothingInfoCache.usedIds.contains(key)) {
                    ClothingInfoCache.usedIds.add(key)
                }
            }
        }

        fun removeSuitId(suitId: Long) {
            // An id that is not present is ignored.
            if (ClothingInfoCache.usedIds.contains(suitId)) {
                ClothingInfoCache.usedIds.remove(suitId)
            }
        }
    }
}
