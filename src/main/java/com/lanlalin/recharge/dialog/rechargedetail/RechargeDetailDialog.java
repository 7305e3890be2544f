/*
 * Declares a dialog type that holds a product, an observable price text, and cancel and confirm
 * commands as public fields. Its protected constructor passes null to ImmersiveDialog, so only
 * code in this package or a subclass can create it.
 */
package com.lanlalin.recharge.dialog.rechargedetail;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.view.dialog.ImmersiveDialog;
import com.lanlalin.common.command.ReplyCommand;

public class RechargeDetailDialog extends ImmersiveDialog {

    public ProductEntity product;
    public ObservableField<String> priceText;
    public ReplyCommand cancelCommand;
    public ReplyCommand confirmCommand;

    protected RechargeDetailDialog() {
        super(null);
    }
}
