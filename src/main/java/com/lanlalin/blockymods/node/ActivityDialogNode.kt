/*
 * Creates a dialog chain node that, when the chain invokes its finish callback, shows the pending
 * server notice in a SystemNoticeDialog once the home screen is idle, or completes straight away
 * if no notice is stored. createNode has to run before show, because showDialog works only through
 * the node field that createNode sets.
 */
package com.lanlalin.blockymods.node

import android.app.Activity
import android.content.Context
import com.lanlalin.blockymods.utils.ServerNoticeStore
import com.lanlalin.blockymods.view.dialog.SystemNoticeDialog
import com.lanlalin.center.chain.ChainCallback
import com.lanlalin.center.chain.DialogChainNode

class ActivityDialogNode {

    var node: DialogChainNode? = null
        private set

    companion object {
        private fun complete(callback: ChainCallback) {
            callback.complete()
        }

        fun show(node: ActivityDialogNode, activity: Activity) {
            node.showDialog(activity)
        }
    }

    private fun showDialog(activity: Activity) {
        if (ServerNoticeStore.serverNotice != null) {
            node?.dialog = SystemNoticeDialog(activity, ServerNoticeStore.serverNotice, false)

            HomeNodeManager.runWhenIdle(node) { node?.show() }

            // Clearing the notice after scheduling it means a later run of this node completes at
            // once instead of showing the same notice again.
            ServerNoticeStore.serverNotice = null
        } else {
            node?.complete()
        }
    }

    fun createNode(context: Context): DialogChainNode? {
        node = DialogChainNode.create(250) { callback -> complete(callback) }

        node?.finishCallback = (object : DialogChainNode.FinishCallback {
            override fun onFinish() {
                show(this@ActivityDialogNode, context as Activity)
            }
        })

        return this.node
    }
}
