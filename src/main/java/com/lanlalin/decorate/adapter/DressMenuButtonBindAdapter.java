package com.lanlalin.decorate.adapter;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.widget.DressMenuButton;

/**
 * Binding adapters of the dress page's kind menu: a chosen kind goes to the command, and the
 * view model's kind is shown as the menu's position without calling the command again.
 */
public class DressMenuButtonBindAdapter {

    @SuppressWarnings("unchecked")
    public static void onMenuClickListener(DressMenuButton menuButton, ReplyCommand command) {
        menuButton.setListener(command == null ? null : command::execute);
    }

    public static void menuItem(DressMenuButton menuButton, DressMenuButton.MenuItem item) {
        if (item != null) {
            menuButton.setInitView(item);
        }
    }
}
