package com.lanlalin.redeem.view.goods

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.redeem.R
import com.lanlalin.redeem.databinding.GoodsItemBindingBase

/**
 * A goods preview with words: its picture (a resource id or a URL), its name, a title (such as
 * when it expires) and a description. A part left empty is hidden.
 */
class GoodsImageTextDialog(
    ctx: Context,
    imageUrl: Any,
    val name: String,
    val introduction: String?,
    val description: String?,
    val defaultIcon: Int = imageUrl as? Int ?: 0,
    val iconUrl: String = imageUrl as? String ?: "",
    val isAvatar: Boolean = false
) : BaseDialog2(ctx) {

    val onConfirmCommand = ReplyCommand<Any> { dismiss() }
    val onCloseCommand = ReplyCommand<Any> { dismiss() }

    init {
        val binding: GoodsItemBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.redeem_dialog_goods_expire_screen, null, false
        )
        binding.setGoods(this)
        setContentView(binding.root)
    }

    fun isNameHidden(): Boolean = name.isEmpty()

    fun isIntroductionHidden(): Boolean = introduction.isNullOrEmpty()
}
