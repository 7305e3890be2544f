package com.lanlalin.vip.view.dialog

import android.content.Context
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.vip.R
import com.lanlalin.vip.databinding.VipSubscribeHelpDialogBinding

/**
 * The subscription help (vip_dialog_subscribe_help on VipSubscribeHelpDialogBinding): what a
 * subscription gives and how it renews; its button (docs) closes it.
 */
class VipHelpDialogViewModel(context: Context) : BaseDialog2(context) {

    @JvmField
    val docs = ReplyCommand<Any> { dismiss() }

    init {
        val binding = VipSubscribeHelpDialogBinding(null, layoutInflater.inflate(R.layout.vip_dialog_subscribe_help, null))
        binding.setItem(this)
        setContentView(binding.root)
    }
}
