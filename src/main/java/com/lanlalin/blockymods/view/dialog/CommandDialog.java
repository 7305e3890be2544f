/*
 * Dialog holding a public close command; dismiss defers to the base class, and the constructor
 * passes null to the base constructor.
 */
package com.lanlalin.blockymods.view.dialog;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;

public class CommandDialog extends BaseDialog2 {
    public ReplyCommand closeCommand;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    protected CommandDialog() {
        super(null);
    }
}
