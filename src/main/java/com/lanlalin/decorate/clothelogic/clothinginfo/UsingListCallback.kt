/*
 * Handles the answer to the current user's worn-dress request started by
 * ClothingInfoCache.loadUsingDresses. On success the returned items get their occupy positions and
 * are added to both usingDressInfos and dressInfos, ClotheManager is initialised if needed, and
 * the model is marked ready. The plain list is then wrapped in an OthersDecorationUsingInfo so the
 * caller receives the same type as from the friend path. On either failure only ClotheManager is
 * initialised and null is reported.
 */
package com.lanlalin.decorate.clothelogic.clothinginfo

import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.decorate.clothelogic.ClotheManager
import com.lanlalin.decorate.clothelogic.ClotheRefresher
import com.lanlalin.decorate.clothelogic.DressOccupyLogic
import com.lanlalin.decorate.clothelogic.core.RecommendClotheCore
import com.lanlalin.decorate.clothelogic.core.TrialClotheCore
import com.lanlalin.greendao.entity.dress.OthersDecorationUsingInfo
import com.lanlalin.greendao.entity.dress.SingleDressInfo

internal class UsingListCallback(private val modelNumber: String, private val type: Int, private val callback: ((OthersDecorationUsingInfo?) -> Unit)?) : OnResponseListener<List<SingleDressInfo>>() {

    override fun onError(code: Int, message: String?) {
        if (!ClotheManager.isReady) {
            ClotheManager.init(RecommendClotheCore(), TrialClotheCore())
        }
        ClothingInfoCache.let {
            this.callback?.invoke(null)
        }
    }

    override fun onServerError(code: Int) {
        if (!ClotheManager.isReady) {
            ClotheManager.init(RecommendClotheCore(), TrialClotheCore())
        }
        ClothingInfoCache.let {
            this.callback?.invoke(null)
        }
    }

    override fun onSuccess(value: List<SingleDressInfo>?) {
        // Called before the null check, so a null list is passed straight to fillOccupyPositions.
        DressOccupyLogic.fillOccupyPositions(value)
        value?.run {
            // The same objects go into both lists, so later contains and remove calls on
            // usingDressInfos match entries also held in dressInfos.
            ClothingInfoCache.usingDressInfos.addAll(this)
            ClothingInfoCache.dressInfos.addAll(this)
        }
        if (!ClotheManager.isReady) {
            ClotheManager.init(RecommendClotheCore(), TrialClotheCore())
        }

        // Readiness uses the model number given at request time, while the wrapped info takes
        // DecorateManager.currentModelNumber; the two need not match.
        ClotheRefresher.setClotheReady(modelNumber, true, type)
        val info = OthersDecorationUsingInfo().apply {
            modelNumber = DecorateManager.currentModelNumber
            decorationInfos = value
        }
        ClothingInfoCache.let {
            this.callback?.invoke(info)
        }
    }
}
