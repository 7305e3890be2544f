package com.lanlalin.blockymods.view.fragment.tribeshopcar;

import android.content.Context;

import com.lanlalin.blockymods.entity.TribeShopPageList;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

/**
 * One of the goods in the tribe shop's cart (TribeShopItemBinding2).
 */
public class TribeShopCarViewModel2 extends ListItemViewModel<TribeShopPageList> {

    public TribeShopCarViewModel2(Context context, TribeShopPageList item) {
        super(context, item);
    }
}
