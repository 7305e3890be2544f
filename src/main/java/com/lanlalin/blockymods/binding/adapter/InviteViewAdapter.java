package com.lanlalin.blockymods.binding.adapter;

import com.lanlalin.center.view.widget.InviteView;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Binding adapter of the host's party-invite view: its refuse and accept buttons run the given
 * commands; a null command leaves that button without an action.
 */
public class InviteViewAdapter {

    public static void clickCommand(InviteView view, final ReplyCommand refuseCommand, final ReplyCommand acceptCommand) {
        view.setCancelListener(refuseCommand == null ? null : v -> refuseCommand.execute());
        view.setSureListener(acceptCommand == null ? null : v -> acceptCommand.execute());
    }
}
