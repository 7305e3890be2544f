/*
 * Binds a title, a description and a reward list: the rewards given to the constructor go into an
 * ExtraRewardListModel, which hands them to the list when it loads. Kotlin initializes properties
 * in declaration order before the init block runs, so the binding is attached only after title,
 * description and rewardList exist.
 */
package com.lanlalin.newvip.view.dialog.chestpreview

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.ChestPreviewBindingImpl
import com.lanlalin.newvip.entity.ExtraReward

/**
 * The other version's chest preview: a title, a description and the chest's rewards in a row
 * (ChestPreviewBindingImpl on newvip_dialog_chest_preview); a tap closes it.
 */
class ChestPreviewDialogModel(context: Context, title: String?, description: String?, rewards: List<ExtraReward?>) : BaseDialog2(context) {
    /**
     * Closes the dialog when the bound view fires it.
     */
    val closeCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        dismiss()
    }

    val title = ObservableField<String?>(title)

    /**
     * A null description is rendered from an empty string.
     */
    val description = ObservableField<Spanned?>(Html.fromHtml(description ?: ""))
    val itemLayout: ChestPreviewListLayout? = null
    val rewardList: ExtraRewardListModel? = ExtraRewardListModel(context, rewards)

    init {
        val binding = DataBindingUtil.inflate<ChestPreviewBindingImpl>(LayoutInflater.from(context), R.layout.newvip_dialog_chest_preview, null, false)
        binding.setViewModel(this)
        setContentView(binding.root)
    }
}
