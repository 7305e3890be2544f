/*
 * Applies and removes single decorations on a model, keeping ClothingInfoCache's worn ids and worn
 * SingleDressInfo list in step with the effects shown through DecorateEffectManager. Subclasses
 * override the no-op change hooks and call putOn or takeOff. putOn records the id, refreshes
 * complete suits, resets conflicting slots through refreshResourceGroup, then clothes the item and
 * stores it; takeOff undoes these steps through applyResourceFiles. ClothingInfoCache is shared
 * state, so the worn list that refreshResourceGroup reads is the one that earlier putOn calls
 * filled.
 */
package com.lanlalin.decorate.clothelogic.core

import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.decorate.clothelogic.DressOccupyLogic
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.decorate.clothelogic.core.DecorationClotheLogic.clothe
import com.lanlalin.decorate.clothelogic.core.DecorationClotheLogic.unclothe
import com.lanlalin.decorate.manager.DecorateEffectManager
import com.lanlalin.decorate.manager.DecorateResourceSet
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

abstract class BaseClotheCore {

    open fun onSingleDressChanged(
        modelNumber: String,
        teamId: Int,
        singleDressInfo: SingleDressInfo
    ) = Unit

    open fun onSuitDressChanged(modelNumber: String, teamId: Int, suitDressInfo: SuitDressInfo) =
        Unit

    protected fun putOn(
        modelNumber: String,
        teamId: Int,
        info: SingleDressInfo
    ) {
        if (!ClothingInfoCache.clotheIds.contains(info.id)) {
            ClothingInfoCache.clotheIds.add(info.id)
        }
        DressOccupyLogic.refreshCompleteSuits()

        // Runs before the item joins dressInfos, so the tops and bottoms scan inside sees only
        // items already worn, not this one.
        refreshResourceGroup(
            modelNumber,
            teamId,
            info.resourceId,
            info.typeId,
            info.occupyPosition ?: ArrayList()
        )

        clothe(modelNumber, info)

        //Don't add duplicate data
        if (!ClothingInfoCache.dressInfos.contains(info)) {
            ClothingInfoCache.dressInfos.add(info)
        }

    }

    /**
     * Reverses putOn: it clears the item's suit id and worn id, restores the resources the item
     * covered, then drops it from dressInfos. A true sendMessage skips unclothe.
     */
    fun takeOff(
        modelNumber: String,
        teamId: Int,
        info: SingleDressInfo,
        sendMessage: Boolean
    ) {
        DressOccupyLogic.removeSuitId(info.suitId)

        if (ClothingInfoCache.clotheIds.contains(info.id)) {
            ClothingInfoCache.clotheIds.remove(info.id)
        }

        applyResourceFiles(
            modelNumber,
            info.typeId,
            info.resourceId,
            info.occupyPosition ?: ArrayList(),
            teamId
        )

        if (!sendMessage) {
            unclothe(modelNumber, info)
        }
        if (ClothingInfoCache.dressInfos.contains(info)) {
            ClothingInfoCache.dressInfos.remove(info)
        }
    }


    /**
     * Clears or resets slots that conflict with the incoming item, then applies the item's own
     * resource at the end. The branch taken depends on whether any worn dress passes the
     * slot-24-to-29 check, whether one passes the slot-4 check, and which check the new item's
     * type passes.
     */
    private fun refreshResourceGroup(
        modelNumber: String,
        teamId: Int,
        resourceId: String,
        typeId: Long,
        occupyPosition: List<Long>
    ) {
        var hasTops = false
        var hasBottoms = false

        ClothingInfoCache.dressInfos.forEach { dress ->
            if (DressOccupyLogic.matchesSlots24To29(modelNumber, dress.typeId)) {
                hasBottoms = true
            }
            if (DressOccupyLogic.matchesSlot4(modelNumber, dress.typeId)) {
                hasTops = true
            }
        }

        if (hasBottoms) {
            if (DressOccupyLogic.matchesSlot4(modelNumber, typeId)) {
                DecorateEffectManager.applyDefaultResource(DecorateResourceSet.getInstance().defaultResource)
            } else {
                // Works on a copy so the caller's occupyPosition stays intact; for occupyPosition
                // [3,5,7] and typeId 5 the loop zeroes types 3 and 7.
                val decorationTypeIds = ArrayList<Long>().apply { addAll(occupyPosition) }
                if (decorationTypeIds.isNotEmpty()) {
                    decorationTypeIds.remove(typeId)
                    for (id in decorationTypeIds) {
                        DecorateEffectManager.applyResource(
                            DecorateManager.getZeroResourceId(
                                modelNumber,
                                id
                            )
                        )
                    }
                }
            }
        } else {
            // When nothing worn passes the slot-24-to-29 check, an incoming item that does pass it
            // clears a worn slot-4 item with its zero resource and then sets the empty default
            // resource.
            if (DressOccupyLogic.matchesSlots24To29(modelNumber, typeId)) {
                if (hasTops) {
                    DecorateEffectManager.applyResource(DecorateManager.getZeroResourceId(modelNumber, 4))
                }
                DecorateEffectManager.applyDefaultResource(DecorateResourceSet.getInstance().emptyResource())
            } else {
                if (DressOccupyLogic.matchesSlot4(modelNumber, typeId)) {
                    DecorateEffectManager.applyDefaultResource(DecorateResourceSet.getInstance().defaultResource)
                }
                val decorationTypeIds = ArrayList<Long>().apply { addAll(occupyPosition) }
                if (decorationTypeIds.isNotEmpty()) {
                    decorationTypeIds.remove(typeId)
                    for (id in decorationTypeIds) {
                        // Positions passing the slot-24-to-29 check are left alone here, unlike
                        // the matching loop in the branch above.
                        if (!DressOccupyLogic.matchesSlots24To29(modelNumber, id)) {
                            DecorateEffectManager.applyResource(
                                DecorateManager.getZeroResourceId(
                                    modelNumber,
                                    id
                                )
                            )
                        }
                    }
                }
            }
        }
        // Applied last so the resets above cannot overwrite the item's own resource.
        DecorateEffectManager.applyResource(resourceId)
    }

    /**
     * Restores what the removed item covered. Its own resource is removed, or swapped for the
     * type's initial one when the id looks composite. Each occupied position is then reset, unless
     * the type passes the slot-24-to-29 or slot-4 check.
     */
    private fun applyResourceFiles(
        modelNumber: String,
        typeId: Long,
        resourceId: String,
        occupyPosition: List<Long>,
        teamId: Int
    ) {
        // Composite resources are replaced by the initial resource of their type instead of being removed
        if (resourceId.contains("-") || resourceId.contains("action") || resourceId.contains("idle") || resourceId.contains(
                "bg"
            )
        ) {
            DecorateEffectManager.applyResource(DecorateManager.getInitResourceId(modelNumber, typeId, teamId))
        } else {
            DecorateEffectManager.removeEffect(resourceId)
        }

        // For occupyPosition [3,5] on a non-default model, this applies zero resources for 3 and
        // 5, then initial resources for 3 and 5; the default model gets only the initial ones.
        // Both loops walk the full occupyPosition list.
        if (!DressOccupyLogic.matchesSlots24To29(modelNumber, typeId) && !DressOccupyLogic.matchesSlot4(
                modelNumber, typeId
            )
        ) {
            val decorationTypeIds = ArrayList<Long>().apply { addAll(occupyPosition) }
            if (decorationTypeIds.isNotEmpty()) {
                decorationTypeIds.remove(typeId)

                if (!DecorateManager.isDefaultModel(modelNumber)) {
                    for (id in occupyPosition) {
                        DecorateEffectManager.applyResource(DecorateManager.getZeroResourceId(modelNumber, id))
                    }
                }
                for (id in occupyPosition) {
                    DecorateEffectManager.applyResource(DecorateManager.getInitResourceId(modelNumber, id, teamId))
                }
            }
        }
    }
}
