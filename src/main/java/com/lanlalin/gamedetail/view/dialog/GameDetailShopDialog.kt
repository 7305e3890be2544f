/*
 * Builds the prop card when the dialog is constructed: the model's click command is pointed at
 * dismiss before binding, and then the inflated layout becomes the content.
 */
package com.lanlalin.gamedetail.view.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.databinding.GameDetailDialogBinding

/**
 * Shows a shop prop's card (DialogViewModel); a tap on it closes it.
 */
class GameDetailShopDialog(context: Context, model: DialogViewModel) : BaseDialog2(context) {

    init {
        // Replaces whatever command the caller set, so a tap on the card closes this dialog.
        model.clickCommand = ReplyCommand<Any> { dismiss() }
        val binding: GameDetailDialogBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_game_detail_shop, null, false)
        binding.setDialogViewModel(model)
        setContentView(binding.root)
    }
}
