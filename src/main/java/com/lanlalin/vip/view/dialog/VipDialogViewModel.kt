package com.lanlalin.vip.view.dialog

import android.content.Context
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.vip.R
import com.lanlalin.vip.databinding.SubscribeDialogBinding

/**
 * The subscription rules of the VIP page (vip_dialog_subscribe_rules on SubscribeDialogBinding):
 * its confirm button closes it.
 */
class VipDialogViewModel(context: Context) : BaseDialog2(context) {

    @JvmField
    val confirmCommand = ReplyCommand<Any> { dismiss() }

    init {
        val binding = SubscribeDialogBinding(null, layoutInflater.inflate(R.layout.vip_dialog_subscribe_rules, null))
        binding.setViewModel(this)
        setContentView(binding.root)
    }
}
