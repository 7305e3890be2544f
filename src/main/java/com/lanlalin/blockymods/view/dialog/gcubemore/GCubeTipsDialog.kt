/*
 * Shows a tips text and a button label bound from its fields, with two commands: confirm only
 * closes the dialog, while cancel first runs the listener passed in and then closes.
 */
package com.lanlalin.blockymods.view.dialog.gcubemore

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.GCubeMoreBinding
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand

class GCubeTipsDialog(
    context: Context,
    val tipsStr: String,
    val btnStr: String,
    listener: () -> Unit
) : BaseDialog2(context) {
    val confirmCommand = ReplyCommand<Any> {
        onConfirmClicked()
    }

    val cancelCommand = ReplyCommand<Any> {
        onCancelClicked(listener)
    }

    private fun onConfirmClicked() {
        dismiss()
    }

    /**
     * The listener runs before dismiss, so it acts while the dialog is still showing; the exchange
     * page passes one that opens recharge.
     */
    private fun onCancelClicked(listener: () -> Unit) {
        listener()
        dismiss()
    }

    init {
        val binding = DataBindingUtil.inflate<GCubeMoreBinding>(
            LayoutInflater.from(context),
            R.layout.app_dialog_gcube_more_tips,
            null,
            false
        )
        binding.setViewModel(this)
        setContentView(binding.root)
    }
}
