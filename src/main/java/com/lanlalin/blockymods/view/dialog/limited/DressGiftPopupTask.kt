/*
 * Shows a dress gift popup as one node of a dialog chain, like the cube task but with a time gate
 * before fetching. startChain creates the node and sets DressGiftDialogCheck as its finish
 * callback. That callback reads a per-user timestamp from InProcessSharedUtils and either
 * completes the node at once or, when idle, requests limited-time popup info. The listener then
 * builds a DressGiftDialog from the decoration bag, attaches it and shows it when idle, or
 * completes the node on null, empty or failed responses.
 */
package com.lanlalin.blockymods.view.dialog.limited

import android.content.Context
import com.lanlalin.blockymods.node.HomeNodeManager
import com.lanlalin.center.chain.ChainCallback
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.LimitedTimeEntity
import com.lanlalin.center.web.HomeApi
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.InProcessSharedUtils

class DressGiftPopupTask {
    private var chain: DialogChainNode? = null

    private fun completeChain(callback: ChainCallback) {
        callback.complete()
    }

    fun getChain(): DialogChainNode? {
        return chain
    }

    fun fetchPopupInfo(context: Context) {
        HomeApi.getLimitedPopupInfo(context, null, DressGiftResponseListener(context, this))
    }

    fun startChain(context: Context): DialogChainNode? {
        chain = DialogChainNode.create(700) { completeChain(it) }
        // The time check runs on finish, before any network request is made.
        chain?.finishCallback = DressGiftDialogCheck(context, this)
        return chain
    }

    private class DressGiftDialogCheck(private val context: Context, private val popupTask: DressGiftPopupTask) :
        DialogChainNode.FinishCallback {
        override fun onFinish() {
            // The key ends with the current user id, so each account keeps its own timestamp; 0L
            // stands for no stored time.
            val beforeTime = InProcessSharedUtils.getLong(
                context,
                "key.last.time.show.dress.dialog" + AccountCenter.newInstance().userId.get(),
                0L
            )
            val currentTime = System.currentTimeMillis()
            // Skip the popup if it was already shown within the last 48 hours
            if (beforeTime != 0L && currentTime - beforeTime <= 172800000L) {
                popupTask.getChain()?.complete()
            } else {
                // The fetch waits for HomeNodeManager idle on this node, and the response path
                // then completes or shows it.
                HomeNodeManager.runWhenIdle(popupTask.getChain()) {
                    popupTask.fetchPopupInfo(context)
                }
            }
        }
    }

    private class DressGiftResponseListener(
        private val context: Context,
        private val popupTask: DressGiftPopupTask,
    ) : OnResponseListener<LimitedTimeEntity>() {
        override fun onSuccess(entity: LimitedTimeEntity?) {
            if (entity == null) {
                popupTask.getChain()?.complete()
                return
            }
            // A null decorationBag, null list or empty list all give true here, so only a
            // non-empty list opens the dialog.
            if (entity.decorationBag?.decorationBagList?.isEmpty() != false) {
                popupTask.getChain()?.complete()
                return
            }
            val dialog: DressGiftDialog? = DressGiftDialog.getOrCreate(context, entity.decorationBag)
            // The bag is assigned again after getOrCreate, so whichever instance comes back
            // carries this response's data.
            dialog?.giftInfo = entity.decorationBag
            popupTask.getChain()?.dialog = dialog
            HomeNodeManager.runWhenIdle(popupTask.getChain()) {
                popupTask.getChain()?.show()
            }
        }

        override fun onError(code: Int, message: String) {
            popupTask.getChain()?.complete()
        }

        /**
         * Server errors end the node the same way as other errors, so the chain is not left
         * waiting.
         */
        override fun onServerError(code: Int) {
            popupTask.getChain()?.complete()
        }
    }
}
