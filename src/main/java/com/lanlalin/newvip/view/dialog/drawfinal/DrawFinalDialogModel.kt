/*
 * Base dialog model holding a count string and an optional dismiss callback; it inflates no layout
 * itself, so subclasses such as DrawFinalCallbackDialog set the content view.
 */
package com.lanlalin.newvip.view.dialog.drawfinal

import android.content.Context

import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand

open class DrawFinalDialogModel(context: Context?, val count: String? = null, private val dismissCallback: Function0<Unit>? = null) : BaseDialog2(context) {

    /**
     * title is never set here and stays null.
     */
    val title: String? = null
    /** A tap on the dialog closes it. */
    val confirmCommand: ReplyCommand<Any>? = ReplyCommand<Any> { dismiss() }
    /**
     * Runs the callback, if there is one, before the base dismiss; confirmCommand goes through
     * this path.
     */
    override fun dismiss() {
        if (dismissCallback != null) dismissCallback.invoke()
        super.dismiss()
    }
}
