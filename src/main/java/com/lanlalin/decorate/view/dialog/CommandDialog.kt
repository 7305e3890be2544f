/*
 * Dialog built with a null context, holding a reply command that only this class can assign.
 */
package com.lanlalin.decorate.view.dialog

import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand

class CommandDialog protected constructor() : BaseDialog2(null) {
    var replyCommand: ReplyCommand<Any>? = null
        private set
}
