package com.lanlalin.gamedetail.view.dialog

import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand

/**
 * The card of a shop prop (dialog_game_detail_shop): its name, picture, price and state; a tap
 * closes it (clickCommand, set by the dialog).
 */
class DialogViewModel : ViewModel() {

    @JvmField
    val title = ObservableField<String>()

    @JvmField
    val content = ObservableField<String>()

    @JvmField
    val image = ObservableField<String>()

    @JvmField
    val subtitle = ObservableField<String>()

    @JvmField
    var clickCommand: ReplyCommand<Any>? = null
}
