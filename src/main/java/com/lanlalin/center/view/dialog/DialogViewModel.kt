/*
 * Declares a dialog built with a null context whose title, content and cancel fields are read-only
 * and always null.
 */
package com.lanlalin.center.view.dialog

import androidx.databinding.ObservableField

import com.lanlalin.common.command.ReplyCommand

class DialogViewModel protected constructor() : BaseDialog2(
    null
) {
    val titleField: ObservableField<String>? = null
    val contentField: ObservableField<String>? = null
    val cancelCommand: ReplyCommand<Any>? = null
}
