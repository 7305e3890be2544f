/*
 * List row for one product: its purchase command opens the product dialog for the bound item and
 * reports a topup_bcube event carrying that product's id.
 */
package com.lanlalin.indiegame.view.fragment.topup;

import android.content.Context;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.helper.DialogManager;

public class ProductItemViewModel extends ListItemViewModel<ProductEntity> {
    public ReplyCommand purchaseCommand;

    public ProductItemViewModel(Context context, ProductEntity item) {
        super(context, item);
        purchaseCommand = new ReplyCommand<>(this::purchaseProduct);
    }

    private void purchaseProduct() {
        DialogManager.getInstance().showProductDialog(context, item);
        ReportDataAdapter.onEvent(context, "topup_bcube", item.getProductId());
    }

    /**
     * Only delegates to the base class, returning the item typed as ProductEntity.
     */
    @Override
    public ProductEntity getItem() {
        return super.getItem();
    }
}
