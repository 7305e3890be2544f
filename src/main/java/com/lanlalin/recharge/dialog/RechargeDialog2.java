/*
 * Declares a dialog type with a public title and public cancel and confirm commands. Its protected
 * constructor passes null to the ImmersiveDialog constructor.
 */
package com.lanlalin.recharge.dialog;

import com.lanlalin.center.view.dialog.ImmersiveDialog;
import com.lanlalin.common.command.ReplyCommand;

public class RechargeDialog2 extends ImmersiveDialog {
    public String title;

    public ReplyCommand cancelCommand;
    public ReplyCommand confirmCommand;

    protected RechargeDialog2() {
        super(null);
    }
}
