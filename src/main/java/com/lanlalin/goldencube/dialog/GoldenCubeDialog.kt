/*
 * Dialog subclass built with a null base argument, exposing a title, a count and a close command
 * that bindings can read but only this class can set.
 */
package com.lanlalin.goldencube.dialog

import androidx.databinding.ObservableField

import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand

class GoldenCubeDialog protected constructor() : BaseDialog2(null) {

    var title: ObservableField<String>? = null
        private set

    var count: ObservableField<Int>? = null
        private set

    var onCloseCommand: ReplyCommand<Any>? = null
        private set

}
