/*
 * Supplies the cart rows to the shared data list. It returns the list given at construction
 * instead of fetching anything. Each decoration is wrapped in a ShopCartItemViewModel, and every
 * row is bound to item_shop_cart.
 */
package com.lanlalin.indiegame.view.dialog.shopcart;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.greendao.entity.ShopDecorationInfo;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ShopCartListModel extends DataListModel<ShopDecorationInfo> {
    /**
     * This is the same list object the dialog holds, and it may be null.
     */
    private List<ShopDecorationInfo> items;

    public ShopCartListModel(Context context, int messageId, List<ShopDecorationInfo> items) {
        super(context, messageId);
        this.items = items;
    }


    @Override
    public int getViewTypeCount() {
        // All rows share one layout, which matches the single layout set in onBind.
        return 1;
    }

    @Override
    public ListItemViewModel<ShopDecorationInfo> getItemViewModel(ShopDecorationInfo data) {
        return new ShopCartItemViewModel(context, data);
    }

    @Override
    public void onBind(ItemBinding itemBind, int position, ListItemViewModel<ShopDecorationInfo> item) {
        // 59 is the generated binding variable id for the item model
        itemBind.set(59, R.layout.item_shop_cart);
    }


    @Override
    public void onLoad(OnResponseListener<List<ShopDecorationInfo>> listener) {
        // Answers synchronously. A null list is replaced with an empty one, so the listener never
        // receives null.
        if (items != null) {
            listener.onSuccess(items);
        } else {
            listener.onSuccess(new ArrayList<>());
        }
    }
}
