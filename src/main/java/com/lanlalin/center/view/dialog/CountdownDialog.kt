/*
 * Declares a BaseDialog2 subclass with observable seconds and message fields and an optional close
 * command.
 */
package com.lanlalin.center.view.dialog

import androidx.databinding.ObservableField

import com.lanlalin.common.command.ReplyCommand

class CountdownDialog protected constructor() : BaseDialog2(null) {

    val seconds: ObservableField<Int>? = null

    val message: ObservableField<String>? = null

    val onCloseCommand: ReplyCommand<Any>? = null

}
