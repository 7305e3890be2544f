/*
 * Handles the answer to a friend's worn-dress request started by
 * ClothingInfoCache.loadUsingDresses. On success it fills occupy positions, appends the friend's
 * items to the shared dressInfos, makes sure ClotheManager is initialised and marks the model
 * ready. Both failure paths only initialise ClotheManager and report null, leaving the model
 * flagged not ready.
 */
package com.lanlalin.decorate.clothelogic.clothinginfo

import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.decorate.clothelogic.ClotheManager
import com.lanlalin.decorate.clothelogic.ClotheRefresher
import com.lanlalin.decorate.clothelogic.DressOccupyLogic
import com.lanlalin.decorate.clothelogic.core.RecommendClotheCore
import com.lanlalin.decorate.clothelogic.core.TrialClotheCore
import com.lanlalin.greendao.entity.dress.OthersDecorationUsingInfo

internal class FriendUsingListCallback(private val type: Int, private val callback: ((OthersDecorationUsingInfo?) -> Unit)?) : OnResponseListener<OthersDecorationUsingInfo>() {

    override fun onSuccess(info: OthersDecorationUsingInfo?) {
        info?.run {
            // Positions are filled before the items enter the cache, so the cached objects already
            // carry them.
            DressOccupyLogic.fillOccupyPositions(decorationInfos)
            ClothingInfoCache.dressInfos.addAll(this.decorationInfos)
        }
        // ClotheManager is initialised on the first answer of any kind, so a failed request still
        // leaves it usable.
        if (!ClotheManager.isReady) {
            ClotheManager.init(RecommendClotheCore(), TrialClotheCore())
        }
        // A null info or null modelNumber falls back to model "1" when flagging readiness.
        ClotheRefresher.setClotheReady(info?.modelNumber ?: "1", true, type)
        ClothingInfoCache.let {
            this.callback?.invoke(info)
        }
    }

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
}
