/*
 * Dialog that holds a public close command and passes null to its base constructor.
 */
package com.lanlalin.blockymods.view.dialog;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;

public class DialogBase extends BaseDialog2 {

    public ReplyCommand closeCommand;

    protected DialogBase() {
        super(null);
    }
}
