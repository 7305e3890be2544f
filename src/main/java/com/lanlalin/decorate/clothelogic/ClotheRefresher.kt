/*
 * Restores the cached dresses once two ready flags are both true. `setRestoreReady` and
 * `setClotheReady` each set one flag, and when that flag becomes true they call `refreshDresses`,
 * which returns early until both flags are set. So whichever call comes second triggers the
 * restore, and every later call with true restores again. A restore copies
 * `ClothingInfoCache.dressInfos`, adjusts resources for the model in `prepareDressList`, then
 * passes each dress to `ClotheManager.restoreSingleDress`. `refreshCurrentDresses` does the same
 * for `usingDressInfos` without checking the flags.
 */
package com.lanlalin.decorate.clothelogic

import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.clothes.ClothesManager
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.decorate.manager.DecorateEffectManager
import com.lanlalin.decorate.manager.DecorateResourceSet
import com.lanlalin.greendao.entity.dress.SingleDressInfo

object ClotheRefresher {
    private var restoreReady: Boolean = false
    private var suitReady: Boolean = false

    fun setRestoreReady(modelNumber: String, ready: Boolean, sex: Int) {
        restoreReady = ready
        if (ready) {
            refreshDresses(modelNumber, sex)
        }
    }

    fun setClotheReady(modelNumber: String, ready: Boolean, sex: Int) {
        suitReady = ready
        if (ready) {
            refreshDresses(modelNumber, sex)
        }
    }

    private fun refreshDresses(modelNumber: String, sex: Int) {
        if (!suitReady || !restoreReady) {
            return
        }
        // Copying the list means the restore loop does not iterate the cache list itself.
        val dressList = java.util.ArrayList<SingleDressInfo>(ClothingInfoCache.dressInfos)
        prepareDressList(dressList, modelNumber, sex)
        for (singleDressInfo: SingleDressInfo? in dressList) {
            ClotheManager.restoreSingleDress(modelNumber, sex, singleDressInfo!!)
        }
        // This step runs only outside the light flavor, when `ClothesManager` is enabled and
        // dirty. The dirty flag is cleared before `refreshDress` and `finishDress` run.
        if (!BaseModuleApp.isLightFlavor() && ClothesManager.getInstance().isEnabled() && ClothesManager.getInstance().isDirty()) {
            ClothesManager.getInstance().setDirty(false)
            DressManager.refreshDress()
            DressManager.finishDress()
        }
    }

    private fun prepareDressList(list: List<SingleDressInfo>, modelNumber: String, sex: Int) {
        // For model "1", the initial resource of type 7 is applied first.
        if ("1" == modelNumber) {
            DecorateEffectManager.applyResource(DecorateManager.getInitResourceId(modelNumber, 7L, sex))
            for (singleDressInfo: SingleDressInfo? in list) {
                // `matchesSlots24To29` also requires `isDefaultModel`. The suit resource is
                // applied at most once because of the `break`, and only if some dress has a type
                // from 24 to 29.
                if (DressOccupyLogic.matchesSlots24To29(modelNumber, singleDressInfo!!.typeId)) {
                    DecorateEffectManager.applyDefaultResource(DecorateResourceSet.getInstance().suitResource)
                    break
                }
            }
        }
        // The candidates are type ids 1 to 12 plus 15 and 16, which makes 14 ids. For example, a
        // list wearing types 3 and 15 leaves 12 ids, and `removeDress` is called for each of them.
        if ("2" == modelNumber) {
            // Types not worn by any dress in the list get their initial resource removed
            val typeIds = java.util.ArrayList<Long>()
            var typeId = 1L
            while (typeId < 13) {
                typeIds.add(typeId)
                typeId++
            }
            typeIds.add(15L)
            typeIds.add(16L)
            for (singleDressInfo: SingleDressInfo? in list) {
                // The `contains` check makes duplicate types in the list harmless, because the
                // second occurrence finds the id already gone.
                if (typeIds.contains(singleDressInfo!!.typeId)) {
                    typeIds.remove(singleDressInfo.typeId)
                }
            }
            for (missingTypeId: Long in typeIds) {
                DressManager.removeDress(DecorateManager.getInitResourceId("2", missingTypeId, sex))
            }
        }
    }

    fun refreshCurrentDresses(modelNumber: String, sex: Int) {
        // An empty in-use list does nothing, and no ready flag is consulted here.
        if (ClothingInfoCache.usingDressInfos.size > 0) {
            val dressList =
                java.util.ArrayList<SingleDressInfo>(ClothingInfoCache.usingDressInfos)
            prepareDressList(dressList, modelNumber, sex)
            for (singleDressInfo: SingleDressInfo? in dressList) {
                ClotheManager.restoreSingleDress(modelNumber, sex, singleDressInfo!!)
            }
        }
    }
}
