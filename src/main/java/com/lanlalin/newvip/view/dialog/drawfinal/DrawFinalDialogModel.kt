package com.lanlalin.newvip.view.dialog.drawfinal

import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand

internal class DrawFinalDialogModel : BaseDialog2(null) {
    val count: String? = null

    val title: String? = null
    val confirmCommand: ReplyCommand<Any>? = null
    private val dismissCallback: Function0<Unit>? = null
    /**
     * Runs the callback, when one is set, before the base dismiss.
     */
    override fun dismiss() {
        if (dismissCallback != null) dismissCallback.invoke()
        super.dismiss()
    }
}
