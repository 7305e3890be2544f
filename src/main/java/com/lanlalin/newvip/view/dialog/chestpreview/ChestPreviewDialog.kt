/*
 * Shows a preview dialog for one chest reward: the constructor copies the image URL, the title and
 * the HTML-rendered description into observable fields, splits the color string into the fields
 * named quantity and rarity, then inflates one of five data-binding layouts chosen by style and
 * binds this dialog to it. All fields are set before the layout is inflated, so the first bind
 * already sees them, and later set() calls on any field refresh the shown view.
 */
package com.lanlalin.newvip.view.dialog.chestpreview

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.lanlalin.center.router.manager.VipServiceManager
import com.lanlalin.center.utils.ColorParser
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.ChestPreviewBaseBinding
import com.lanlalin.newvip.databinding.ChestPreviewBinding
import com.lanlalin.newvip.databinding.ChestPreviewDialogBinding
import com.lanlalin.newvip.databinding.ChestPreviewItemBinding
import com.lanlalin.newvip.databinding.ChestPreviewPanelBinding
import com.lanlalin.newvip.entity.ExtraReward


/**
 * style defaults to VIP_TYPE_DEFAULT, so callers that pass no style, including the ExtraReward
 * constructor, get the newvip_dialog_chest_preview2 layout.
 */
class ChestPreviewDialog constructor(context: Context, imageUrl: String?, description: String?, title: String?, color: String?, style: Int = VipServiceManager.VIP_TYPE_DEFAULT) : BaseDialog2(context) {
    val imageUrl: ObservableField<String?>

    val description: ObservableField<Spanned?>

    val title: ObservableField<String?>

    val quantity: ObservableField<Int?>

    val rarity: ObservableField<Int?>
    val closeCommand: ReplyCommand<Any?>

    init {
        // A null image URL or title is replaced by "" before it reaches the binding.
        this.imageUrl = ObservableField<String?>(imageUrl ?: "")
        this.description = ObservableField<Spanned?>(Html.fromHtml(description ?: ""))
        this.title = ObservableField<String?>(title ?: "")
        // Both fields read the same parsed list: quantity takes its first entry and rarity its
        // last, so a color string that yields a single value sets both fields to that value.
        quantity = ObservableField<Int?>(
            ColorParser.parseColors(color).first()
        )
        rarity = ObservableField<Int?>(
            ColorParser.parseColors(color).last()
        )
        // Runs dismiss() on this dialog when the bound view fires the command.
        closeCommand = ReplyCommand<Any?> { dismissDialog(this@ChestPreviewDialog) }
        // Each VIP type has its own layout; unknown types fall back to the default one
        if (style == VipServiceManager.VIP_TYPE_DEFAULT) {
            // Default and unknown styles use preview2, ONE uses preview3, TWO uses preview4, FOUR
            // uses preview5 and THREE uses preview6.
            inflateStyle2()
        } else if (style == VipServiceManager.VIP_TYPE_ONE) {
            inflateStyle3()
        } else if (style == VipServiceManager.VIP_TYPE_TWO) {
            inflateStyle4()
        } else if (style == VipServiceManager.VIP_TYPE_FOUR) {
            inflateStyle5()
        } else if (style == VipServiceManager.VIP_TYPE_THREE) {
            inflateStyle6()
        } else {
            inflateStyle2()
        }
    }

    /**
     * Builds the dialog from an ExtraReward: imageUrl, desc, name and itemColor fill the primary
     * parameters in that order, and style keeps its default.
     */
    constructor(context: Context, reward: ExtraReward) : this(
        context,
        reward.imageUrl,
        reward.desc,
        reward.name,
        reward.itemColor
    )

    private fun inflateStyle3() {
        val binding = DataBindingUtil.inflate<ChestPreviewBaseBinding?>(
            LayoutInflater.from(this.context),
            R.layout.newvip_dialog_chest_preview3,
            null,
            false
        )
        // Layouts 2 and 3 name their binding variable viewModel, while 4, 5 and 6 name it
        // chestPreview, so each helper calls the setter that matches its layout.
        binding?.setViewModel(this)
        // The view is inflated with no parent and is not attached, because setContentView makes it
        // the dialog's content.
        setContentView(binding!!.getRoot())
        // Every style lets a tap outside the dialog close it.
        setCanceledOnTouchOutside(true)
    }

    private fun inflateStyle2() {
        val binding = DataBindingUtil.inflate<ChestPreviewBinding?>(
            LayoutInflater.from(this.context),
            R.layout.newvip_dialog_chest_preview2,
            null,
            false
        )
        binding?.setViewModel(this)
        setContentView(binding!!.getRoot())
        setCanceledOnTouchOutside(true)
    }

    private fun inflateStyle6() {
        val binding = DataBindingUtil.inflate<ChestPreviewDialogBinding?>(
            LayoutInflater.from(this.context),
            R.layout.newvip_dialog_chest_preview6,
            null,
            false
        )
        binding?.setChestPreview(this)
        setContentView(binding!!.getRoot())
        setCanceledOnTouchOutside(true)
    }

    private fun inflateStyle5() {
        val binding = DataBindingUtil.inflate<ChestPreviewPanelBinding?>(
            LayoutInflater.from(this.context),
            R.layout.newvip_dialog_chest_preview5,
            null,
            false
        )
        binding?.setChestPreview(this)
        setContentView(binding!!.getRoot())
        setCanceledOnTouchOutside(true)
    }

    private fun inflateStyle4() {
        val binding = DataBindingUtil.inflate<ChestPreviewItemBinding?>(
            LayoutInflater.from(this.context),
            R.layout.newvip_dialog_chest_preview4,
            null,
            false
        )
        binding?.setChestPreview(this)
        setContentView(binding!!.getRoot())
        setCanceledOnTouchOutside(true)
    }

    private fun dismissDialog(dialog: ChestPreviewDialog) {
        dialog.dismiss()
    }
}
