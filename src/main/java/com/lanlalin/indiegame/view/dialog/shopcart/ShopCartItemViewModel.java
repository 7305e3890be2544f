/*
 * Row view model for one cart decoration. It re-exposes the base getItem as a public method that
 * returns ShopDecorationInfo.
 */
package com.lanlalin.indiegame.view.dialog.shopcart;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.greendao.entity.ShopDecorationInfo;

public class ShopCartItemViewModel extends ListItemViewModel<ShopDecorationInfo> {
    public ShopCartItemViewModel(Context context, ShopDecorationInfo data) {
        super(context, data);
    }

    public ShopDecorationInfo getItem() {
        return super.getItem();
    }
}
