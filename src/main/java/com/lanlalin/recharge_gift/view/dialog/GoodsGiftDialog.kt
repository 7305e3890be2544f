/*
 * Shows a gift dialog whose layout gets its image, title, description and close and confirm
 * commands through data binding from the get-prefixed properties of the dialog itself. The init
 * block inflates the layout, binds the dialog as its view model, puts an optional background on
 * the icon and sets the content view.
 */
package com.lanlalin.recharge_gift.view.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.recharge_gift.R
import com.lanlalin.recharge_gift.databinding.RechargeGiftDialogBinding

class GoodsGiftDialog(
    ctx: Context,
    private val imageUrl: String,
    private val title: String?,
    private val description: Spanned? = null,
    private val background: Drawable? = null,
    private val imageResId: Int? = null,
) : BaseDialog2(ctx) {


    private val closeCommand: ReplyCommand<Any> = ReplyCommand {
        closeDialog(this)
    }

    private val confirmCommand: ReplyCommand<Any> = ReplyCommand {
    }

    private fun initView() {
        val binding: RechargeGiftDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_goods_gift,
                null,
                false
            )

        binding.setViewModel(this)
        // A null background leaves the icon's background as the layout sets it.
        background?.let {
            binding.iconImage.background = it
        }

        setContentView(binding.root)
    }

    /**
     * This must stay below the command fields, because Kotlin runs property initializers and init
     * blocks in declaration order, and moving it up would bind the layout while those fields are
     * still null.
     */
    init {
        initView()
    }

    val getImageUrl get() = imageUrl

    val getDescription get() = description

    val getConfirmCommand get() = confirmCommand

    /**
     * Both a null and a zero-length description count as empty.
     */
    val isDescriptionEmpty get() = (description.isNullOrEmpty())

    val onCloseCommand get() = closeCommand

    val getImageResId get() = imageResId

    val getTitle get() = title
}

private fun closeDialog(dialog: GoodsGiftDialog) {
    dialog.dismiss()
}
