package com.lanlalin.newvip.view.dialog.chestpreview

import android.text.Spanned

import androidx.databinding.ObservableField

import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand

class ChestPreviewDialogModel : BaseDialog2(null) {
    /**
     * Invoking this command dismisses the dialog.
     */
    val closeCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        dismiss()
    }

    val title = ObservableField<String?>()

    /**
     * Spanned so the bound view can show styled text.
     */
    val description = ObservableField<Spanned?>()
    val itemLayout: ChestPreviewListLayout? = null
    val rewardList: ExtraRewardListModel? = null
}
