/*
 * Serves the cart's goods to the data list without a request and records every row view model it
 * creates, so TribeShopCarViewModel can notify those rows after a purchase.
 */
package com.lanlalin.blockymods.view.fragment.tribeshopcar;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeShopPageList;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods in the tribe shop's cart, as the shop handed them on; keeps their rows so that a
 * purchase can show on them.
 */
public class TribeShopPageSource extends DataListModel<TribeShopPageList> {

    private final List<TribeShopPageList> goods;
    /**
     * Package-private so the cart view model in this package can reach the rows. A row is added
     * each time getItemViewModel runs.
     */
    final List<TribeShopCarViewModel2> rows = new ArrayList<>();

    public TribeShopPageSource(Context context, List<TribeShopPageList> goods) {
        super(context);
        this.goods = goods;
    }

    @Override
    public void onLoadData(OnResponseListener<List<TribeShopPageList>> listener) {
        // Hands back, synchronously, the list given at construction: the same objects the cart
        // view model later marks as bought.
        listener.onSuccess(goods);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<TribeShopPageList> item) {
        itemBinder.bindItem(186, R.layout.item_tribe_shop_car);
    }

    @Override
    public ListItemViewModel<TribeShopPageList> getItemViewModel(TribeShopPageList item) {
        TribeShopCarViewModel2 row = new TribeShopCarViewModel2(context, item);
        rows.add(row);
        return row;
    }
}
