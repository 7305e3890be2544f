/*
 * Builds a chain node that checks a per-user first-time flag and then either completes, or turns
 * the clap-face images held by the current HomeNodeManager into one dialog node per image. The
 * item nodes are added to the DialogChainManager clap-face listener between showClapFaceDialog and
 * finishClapFaceDialog. Each ClapFaceItem keeps the parent node, and when its own finish callback
 * fires it attaches a ClapFaceImageDialog and shows it once the screen is idle. build must run
 * before the handler reads parentNode.
 */
package com.lanlalin.blockymods.node

import android.content.Context
import com.lanlalin.blockymods.view.clapface.ClapFaceImageDialog
import com.lanlalin.center.chain.ChainCallback
import com.lanlalin.center.chain.ChainNode
import com.lanlalin.center.chain.ChainResult
import com.lanlalin.center.chain.DialogChainManager
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.chain.VoluntarilyCancelException
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.greendao.entity.ClapFaceImageResponse

class ClapFaceNode {

    /**
     * Assigned by build and then handed to every item and its dialog; reading it before build
     * throws UninitializedPropertyAccessException.
     */
    lateinit var parentNode: ChainNode

    companion object {
        private fun handleFirstTime(context: Context, node: ClapFaceNode, callback: ChainCallback) {
            // The key ends with the current user id, so each account has its own flag; a missing
            // value reads as true, so the parent completes without enqueuing anything, and nothing
            // here ever writes the flag.
            val firstTime = InProcessSharedUtils.getBoolean(
                context,
                "key.first.time.show.clap.face.dialog" + AccountCenter.newInstance().userId.get(),
                true
            )

            if (firstTime) {
                node.parentNode.complete()
            } else {
                node.enqueueItems(context)
            }
        }
    }

    private fun enqueueItems(context: Context) {
        val manager = HomeNodeManager.getCurrentInstance()
        val images = manager?.clapFaceImages
        // A missing manager or image list fails the parent, while an empty list completes it
        // normally.
        if (images === null) {
            this.parentNode.finish(ChainResult.FAILED)
            return
        }

        if (images.isEmpty()) {
            this.parentNode.complete()
            return
        }

        DialogChainManager.showClapFaceDialog()

        for (i in images.indices) {
            val response = images[i]
            if (response === null) {
                continue
            }

            // Positions are 1-based and follow the list index even across skipped nulls, e.g. [a,
            // null, b] gives b index 2 and position 3; lastItem is also judged by list size, so a
            // null final entry leaves no item marked last.
            response.clientPosition = i + 1
            // When the listener is null, the safe call skips the argument, so the item's node is
            // never created.
            DialogChainManager.getClapFaceListener()
                ?.add(ClapFaceItem(this.parentNode, i, response, i == images.size - 1).createDialog(context))
        }

        DialogChainManager.finishClapFaceDialog()
    }

    /**
     * 准备阶段
     */
    fun build(context: Context): ChainNode {
        this.parentNode = ChainNode.create(300) { callback ->
            handleFirstTime(context, this, callback)
        }

        return this.parentNode
    }

    class ClapFaceItem(
        private val parentNode: ChainNode,
        private val index: Int,
        private val resp: ClapFaceImageResponse,
        private val lastItem: Boolean
    ) {

        var dialog: DialogChainNode? = null
            private set

        fun createDialog(context: Context): DialogChainNode? {
            // The create callback only completes the chain step; the dialog itself is attached and
            // shown later from finishCallback.
            val node = DialogChainNode.create(index) { callback -> complete(callback) }
            this.dialog = node
            this.dialog?.finishCallback = (object : DialogChainNode.FinishCallback {
                override fun onFinish() {
                    show(this@ClapFaceItem, context)
                }
            })
            return dialog
        }

        companion object {
            private fun cancelDialog(item: ClapFaceItem) {
                // The dialog's cancel action fails this item's node with
                // VoluntarilyCancelException instead of completing it.
                item.dialog?.fail(VoluntarilyCancelException())
            }

            fun show(item: ClapFaceItem, context: Context) {
                item.showDialogInternal(context)
            }

            private fun complete(node: ChainCallback) {
                node.complete()
            }
        }

        private fun showDialogInternal(context: Context) {
            dialog?.dialog = ClapFaceImageDialog(
                context,
                parentNode,
                resp,
                lastItem
            ) { cancelDialog(this) }

            // The node is shown through runWhenIdle rather than straight away.
            HomeNodeManager.runWhenIdle(dialog) {
                dialog?.show()
            }
        }
    }
}
