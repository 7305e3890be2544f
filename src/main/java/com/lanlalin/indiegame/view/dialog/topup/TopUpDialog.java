/*
 * Top-up dialog for one product. It binds itself to dialog_top_up and holds a PayChannelListModel
 * that loads the payment channels for the product's id. closeCommand cancels the dialog when it is
 * showing.
 */
package com.lanlalin.indiegame.view.dialog.topup;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.indiegame.databinding.TitledDialogBaseBinding;

public class TopUpDialog extends HideNavigationBarDialog {

    public ProductEntity product;
    public PayChannelListModel productListModel;

    public TopUpDialog(@NonNull Context context, ProductEntity productEntity) {
        super(context);

        this.product = productEntity;
        initView();
        // The list model takes the no_data string from a separate R class as its empty-message id,
        // and uses the product id for channel lookups.
        productListModel = new PayChannelListModel(context, com.lanlalin.adsoversea.R.string.no_data, productEntity.getProductId());
    }

    private void initView() {
        TitledDialogBaseBinding dialogBaseBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), com.lanlalin.indiegame.bedwar.R.layout.dialog_top_up, null, false);
        dialogBaseBinding.setDialogModel(this);
        setContentView(dialogBaseBinding.getRoot());
    }

    public ReplyCommand closeCommand = new ReplyCommand(() -> closeIfShowing());

    /**
     * cancel is skipped when the dialog is not showing, so a close tap on a hidden dialog does
     * nothing.
     */
    private void closeIfShowing() {
        if (this.isShowing()) {
            this.cancel();
        }
    }
}
