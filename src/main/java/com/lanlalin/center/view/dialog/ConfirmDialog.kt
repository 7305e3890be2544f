/*
 * Declares a BaseDialog2 subclass exposing an optional confirm command.
 */
package com.lanlalin.center.view.dialog

import com.lanlalin.common.command.ReplyCommand

class ConfirmDialog protected constructor() : BaseDialog2(null) {

    val onConfirm: ReplyCommand<Any>? = null

}
