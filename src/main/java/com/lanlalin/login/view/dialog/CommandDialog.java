/*
 * Holds a bindable content string plus confirm and close commands for a dialog, adding no behavior
 * beyond the base dialog.
 */
package com.lanlalin.login.view.dialog;

import androidx.databinding.ObservableField;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;

public class CommandDialog extends BaseDialog2 {
    public ObservableField<String> content;
    public ReplyCommand confirmCommand;
    public ReplyCommand closeCommand;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    protected CommandDialog() {
        // Protected, so only subclasses or same-package code can create it; the base receives a
        // null context.
        super(null);
    }
}
