/*
 * Builds the dialog chain node for the five-star prompt and, from that node's finish callback,
 * decides what to do with it using the commentWindow flag of the current HomeNodeManager instance.
 * createChain must run first, because runFlow acts only through pendingTask, which createChain
 * assigns. The node's creation block completes the node it is given, and its finish callback
 * re-enters runFlow with the context captured in createChain.
 */
package com.lanlalin.blockymods.view.dialog.fivestars

import android.content.Context
import com.lanlalin.blockymods.node.HomeNodeManager
import com.lanlalin.center.chain.ChainResult
import com.lanlalin.center.chain.DialogChainNode

class FiveStarsFlow {

    /**
     * Assigned only by createChain; until then each pendingTask?. call in runFlow does nothing.
     */
    var pendingTask: DialogChainNode? = null
        private set

    /**
     * A missing config or null commentWindow finishes with DONE. False completes without
     * showing anything. True attaches the prompt and shows it when idle.
     */
    fun runFlow(context: Context) {
        val configFilter = HomeNodeManager.getCurrentInstance()
        if (configFilter != null) {
            val commentWindow = configFilter.commentWindow
            if (commentWindow != null) {
                if (commentWindow) {
                    pendingTask?.dialog = FiveStarsPromptDialog.getOrCreate(context)
                    HomeNodeManager.runWhenIdle(pendingTask) {
                        pendingTask?.show()
                    }
                } else {
                    pendingTask?.complete()
                }
                return
            }
        }

        pendingTask?.finish(ChainResult.DONE)
    }

    fun createChain(context: Context): DialogChainNode? {
        // Each call replaces any earlier node; the block passed to create completes the node it
        // receives.
        pendingTask = DialogChainNode.create(1000) { node ->
            node.complete()
        }

        // The prompt dialog is later built from the context passed here, because the callback
        // captures it.
        pendingTask?.finishCallback = object : DialogChainNode.FinishCallback {
            override fun onFinish() {
                runFlow(context)
            }
        }
        return pendingTask
    }
}
