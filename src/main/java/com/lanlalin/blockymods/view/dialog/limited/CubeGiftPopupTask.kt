/*
 * Shows a cube gift popup as one node of a dialog chain. startChain creates the node, and when its
 * finish callback fires, HomeNodeManager.runWhenIdle defers a request for limited-time popup info.
 * The response listener reads the node back through getChain, so the popup only works once
 * startChain has run. A response with cube bag data opens LimitedGcubeDialog, attaches it to the
 * node and shows it once idle; any other outcome completes the node.
 */
package com.lanlalin.blockymods.view.dialog.limited

import android.content.Context
import com.lanlalin.blockymods.node.HomeNodeManager
import com.lanlalin.center.chain.ChainCallback
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.entity.LimitedTimeEntity
import com.lanlalin.center.web.HomeApi
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.gift.view.limited.LimitedGcubeDialog

class CubeGiftPopupTask {
    private var chain: DialogChainNode? = null

    /**
     * This is the node's action: it only completes the chain callback it is given.
     */
    private fun completeChain(callback: ChainCallback) {
        callback.complete()
    }

    fun getChain(): DialogChainNode? {
        return chain
    }

    fun fetchPopupInfo(context: Context) {
        HomeApi.getLimitedPopupInfo(context, null, CubeGiftResponseListener(context, this))
    }

    fun startChain(context: Context): DialogChainNode? {
        // Each call replaces any earlier node, and later responses act on the new one.
        chain = DialogChainNode.create(600) { completeChain(it) }
        chain?.finishCallback = object : DialogChainNode.FinishCallback {
            override fun onFinish() {
                HomeNodeManager.runWhenIdle(getChain()) {
                    fetchPopupInfo(context)
                }
            }
        }
        return chain
    }

    private class CubeGiftResponseListener(private val context: Context, private val popupTask: CubeGiftPopupTask) :
        OnResponseListener<LimitedTimeEntity>() {
        override fun onSuccess(entity: LimitedTimeEntity?) {
            if (entity == null) {
                popupTask.getChain()?.complete()
                return
            }
            // isEmpty() != false is true when cubeBag is null, its list is null or the list is
            // empty, so only a non-empty list goes on.
            if (entity.cubeBag?.cubeBagList?.isEmpty() != false) {
                popupTask.getChain()?.complete()
                return
            }
            val dialog: LimitedGcubeDialog? = LimitedGcubeDialog.open(context, entity.cubeBag)
            // The dialog is attached now, but the node shows it only once HomeNodeManager reports
            // idle.
            popupTask.getChain()?.dialog = dialog
            HomeNodeManager.runWhenIdle(popupTask.getChain()) {
                popupTask.getChain()?.show()
            }
        }

        /**
         * Each failure path completes the node rather than leaving it pending.
         */
        override fun onError(code: Int, message: String) {
            popupTask.getChain()?.complete()
        }

        override fun onServerError(code: Int) {
            popupTask.getChain()?.complete()
        }
    }
}
