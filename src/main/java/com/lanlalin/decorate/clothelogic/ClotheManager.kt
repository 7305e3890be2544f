/*
 * Sends dress changes to one of three cores that `init` sets: `clotheCore` applies single dresses,
 * `restoreCore` restores them, and `suitCore` is built from `clotheCore` and handles suits. Until
 * `init` runs, every apply and restore call does nothing, because each one uses a safe call on a
 * null field. `resetAllDresses` first takes off the items in use through `DecorationClotheLogic`.
 * Only then does it re-apply the cached dresses through `clotheCore`, clear `ClothingInfoCache`,
 * load the default resources and notify its listener.
 */
package com.lanlalin.decorate.clothelogic

import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.decorate.clothelogic.core.BaseClotheCore
import com.lanlalin.decorate.clothelogic.core.DecorationClotheLogic
import com.lanlalin.decorate.clothelogic.core.SuitClotheCore
import com.lanlalin.decorate.clothelogic.core.TrialClotheCore
import com.lanlalin.decorate.manager.DecorateEffectManager
import com.lanlalin.decorate.manager.DecorateResourceSet
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

object ClotheManager {
    private var clotheCore: BaseClotheCore? = null
    private var restoreCore: BaseClotheCore? = null
    private var suitCore: BaseClotheCore? = null

    fun init(clotheCore: BaseClotheCore, restoreCore: TrialClotheCore) {
        this.clotheCore = clotheCore
        this.restoreCore = restoreCore
        // `suitCore` is always a new `SuitClotheCore` given the same `clotheCore`, so a second
        // `init` replaces all three cores together.
        suitCore = SuitClotheCore(clotheCore)
    }

    /**
     * This becomes true only after `init`, because nothing in this object sets the fields back to
     * null.
     */
    val isReady: Boolean
        get() = clotheCore != null && restoreCore != null && suitCore != null

    fun applySingleDress(modelNumber: String, sex: Int, singleDressInfo: SingleDressInfo) {
        // Reading the field once into a local keeps the null check and the call on the same core.
        val baseClotheCore = clotheCore
        baseClotheCore?.onSingleDressChanged(modelNumber, sex, singleDressInfo)
    }

    fun restoreSingleDress(modelNumber: String, sex: Int, singleDressInfo: SingleDressInfo) {
        val baseClotheCore = restoreCore
        baseClotheCore?.onSingleDressChanged(modelNumber, sex, singleDressInfo)
    }

    fun applySuitDress(modelNumber: String, sex: Int, suitDressInfo: SuitDressInfo) {
        val baseClotheCore = suitCore
        baseClotheCore?.onSuitDressChanged(modelNumber, sex, suitDressInfo)
    }

    /**
     * Takes off the dresses in use, re-applies the cached dresses, clears the cache
     * and reloads the default resources before notifying [listener].
     */
    fun resetAllDresses(modelNumber: String, sex: Int, listener: (() -> Unit)?) {
        // The ids are taken from `usingDressInfos` before anything is changed, so they name the
        // dresses that were on when the reset began.
        val itemIds = mutableListOf<Long>()
        for (singleDressInfo in ClothingInfoCache.usingDressInfos) {
            itemIds.add(singleDressInfo.id)
        }
        // The dresses are copied into `dressList` first, so the loop walks a snapshot even if
        // applying a dress changes the cache. The order is: re-apply each cached dress with
        // `isIgnoreWeb` set, clear the cache, load the defaults, and call the listener last.
        val resetAction: () -> Unit = {
            val dressList = mutableListOf<SingleDressInfo>()
            dressList.addAll(ClothingInfoCache.dressInfos)
            for (singleDressInfo in dressList) {
                singleDressInfo.isIgnoreWeb = true
                val baseClotheCore = clotheCore
                baseClotheCore?.onSingleDressChanged(modelNumber, sex, singleDressInfo)
            }
            ClothingInfoCache.clearCache()
            loadDefaultResources(modelNumber, sex)
            listener?.invoke()
        }
        // With nothing in use, the reset runs at once on this call. Otherwise it runs only when
        // `unclotheSuitItems` invokes its callback.
        if (itemIds.isEmpty()) {
            resetAction()
        } else {
            DecorationClotheLogic.unclotheSuitItems(null, modelNumber, itemIds) { resetAction() }
        }
    }

    /**
     * The default model gets its default resource followed by a fixed list of resource ids. Any
     * other model gets its initial resource for type ids 1 to 12 and then 16, which is 13 calls in
     * all.
     */
    private fun loadDefaultResources(modelNumber: String, sex: Int) {
        if (DecorateManager.isDefaultModel(modelNumber)) {
            DecorateEffectManager.applyDefaultResource(DecorateResourceSet.getInstance().defaultResource)
            DecorateEffectManager.applyResource("custom_hair.1")
            DecorateEffectManager.applyResource("custom_glasses.0")
            DecorateEffectManager.applyResource("animation_idle.0")
            DecorateEffectManager.applyResource("0-0-0-0")
            DecorateEffectManager.applyResource("decorate_default_bg.png")
            DecorateEffectManager.applyResource("clothes_tops.1")
            DecorateEffectManager.applyResource("clothes_pants.1")
            DecorateEffectManager.applyResource("custom_shoes.1")
            DecorateEffectManager.applyResource("custom_hat.0")
            DecorateEffectManager.applyResource("custom_scarf.0")
            DecorateEffectManager.applyResource("custom_wing.0")
            DecorateEffectManager.applyResource("custom_crown.0")
            DecorateEffectManager.applyResource("custom_suits.0")
            DecorateEffectManager.applyResource("custom_face.1")
            return
        }
        var typeId = 1L
        while (typeId < 13) {
            DecorateEffectManager.applyResource(DecorateManager.getInitResourceId(modelNumber, typeId, sex))
            typeId++
        }
        // Type 16 is applied separately, after the loop, because the loop stops at 12.
        DecorateEffectManager.applyResource(DecorateManager.getInitResourceId(modelNumber, 16L, sex))
    }
}
