/*
 * Shows a single goods picture and name in a dialog bound to the layout as its item view model.
 * The confirm command does nothing, and the close command dismisses the dialog.
 */
package com.lanlalin.redeem.view.goods

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.redeem.R
import com.lanlalin.redeem.databinding.ItemRedeemGoodsBinding

class GoodsScreenDialog(
    ctx: Context,
    imageUrl: Any,
    val name: String,
    val picResId: Int = imageUrl as? Int ?: 0,
    val uri: String = imageUrl as? String ?: "",
    val isAvatar: Boolean = false
) : BaseDialog2(ctx) {

    val confirmCommand: ReplyCommand<Any>
    val onCloseCommand: ReplyCommand<Any>

    init {
        // Confirming leaves the dialog open; only onCloseCommand dismisses it.
        confirmCommand = ReplyCommand { doNothing() }
        onCloseCommand = ReplyCommand { dismissDialog() }
        initView()
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun doNothing() { }

    private fun initView() {
        val binding: ItemRedeemGoodsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.redeem_dialog_goods_screen,
            null,
            false
        )
        binding.setItemViewModel(this)
        setContentView(binding.root)
    }
}
