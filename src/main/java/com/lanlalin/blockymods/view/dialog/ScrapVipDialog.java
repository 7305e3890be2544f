/*
 * Holds bindable title, description and button texts, close and confirm commands, and a
 * `ScrapVipInfo` for a VIP dialog layout.
 */
package com.lanlalin.blockymods.view.dialog;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.ScrapVipInfo;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;

public class ScrapVipDialog extends BaseDialog2 {

    public ObservableField<String> titleText;

    public ObservableField<String> descText;

    public ObservableField<String> buttonText;

    public ReplyCommand closeCommand;

    public ReplyCommand confirmCommand;

    public ScrapVipInfo vipInfo;

    /**
     * Protected, so only subclasses or this package can build one; it passes a null context to the
     * base dialog.
     */
    protected ScrapVipDialog() {
        super(null);
    }
}
