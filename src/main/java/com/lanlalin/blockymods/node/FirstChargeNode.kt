/*
 * Builds a dialog chain node for the first-charge offer. createChain registers a step that only
 * completes its callback, plus a finish callback that runs checkFirstCharge. checkFirstCharge
 * either completes the node or attaches and shows FirstChargeDialog. createChain must run before
 * checkFirstCharge, because every node call is skipped while chainNode is null.
 */
package com.lanlalin.blockymods.node

import android.annotation.SuppressLint
import android.app.Activity
import com.lanlalin.center.chain.ChainCallback
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialog
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialogState
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialogUtils

class FirstChargeNode {

    private var chainNode: DialogChainNode? = null

    private fun completeChain(chain: ChainCallback) {
        chain.complete()
    }

    @SuppressLint("SimpleDateFormat")
    fun checkFirstCharge(context: Activity) {
        val homeNode = HomeNodeManager.getCurrentInstance()
        // The node completes here when first charge is already done or the dialog should not show.
        // Otherwise it shows the offer, and the node completes when the offer closes.
        if (homeNode?.firstCharge == true) {
            chainNode?.complete()
        } else if (!FirstChargeDialogUtils.shouldShowFirstChargeDialog(context)) {
            chainNode?.complete()
        } else {
            // The opened and showing flags are set before the dialog is attached and shown.
            FirstChargeDialogUtils.setDialogOpened(true)
            FirstChargeDialogState.setShowing(true)
            chainNode?.dialog = FirstChargeDialog(context)
            chainNode?.show()
        }
    }

    fun createChain(context: Activity): DialogChainNode? {
        chainNode = DialogChainNode.create(290) { completeChain(it) }
        chainNode?.finishCallback = (object : DialogChainNode.FinishCallback {
            override fun onFinish() {
                checkFirstCharge(context)
            }
        })
        return chainNode
    }
}
