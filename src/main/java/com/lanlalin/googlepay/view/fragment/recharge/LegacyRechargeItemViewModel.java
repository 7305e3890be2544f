/*
 * Deprecated list item view model over a ProductEntity. It declares purchase and watch-ad commands
 * and an ad counter but never assigns them, and its constructor passes a null context and a null
 * item.
 */
package com.lanlalin.googlepay.view.fragment.recharge;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;

@Deprecated
public class LegacyRechargeItemViewModel extends ListItemViewModel<ProductEntity> {
    public ReplyCommand purchaseCommand;
    public ReplyCommand watchAdCommand;
    public ObservableField<Integer> adsLeft;

    @Override
    public ProductEntity getItem() {
        return super.getItem();
    }

    protected LegacyRechargeItemViewModel() {
        super(null, null);
    }
}
