/*
 * A BaseDialog2 with a public command field, built with a null context.
 */
package com.lanlalin.center.view.dialog;

import com.lanlalin.common.command.ReplyCommand;

@Deprecated
public class LegacyDialog extends BaseDialog2 {
    public ReplyCommand replyCommand;

    protected LegacyDialog() {
        super(null);
    }
}
