/*
 * A BaseDialog2 created with a null argument. All its bound text, visibility and command fields
 * are declared null, and getBinding returns null. Dismissing it unregisters it from the default
 * Messenger before the base dismissal runs.
 */
package com.lanlalin.gift.view.purchase

import androidx.databinding.ObservableField
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger

class PurchaseDialogViewModel protected constructor() : BaseDialog2(null) {

    val titleText: ObservableField<String>? = null
    val contentText: ObservableField<String?>? = null
    val cancelCommand: ReplyCommand<Any?>? = null
    val showCancel: ObservableField<Boolean>? = null
    val showConfirm: ObservableField<Boolean>? = null
    val confirmCommand: ReplyCommand<Any?>? = null
    val confirmText: ObservableField<String>? = null

    fun getBinding(): FallbackPurchaseDialog? {
        return null
    }

    override fun dismiss() {
        Messenger.getDefault().unregister(this)
        super.dismiss()
    }
}
