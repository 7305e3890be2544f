/*
 * Supplies the top-up product list. onLoad fetches products from PayWeb through a
 * ProductListResponseListener, each product becomes a ProductItemViewModel, and every row binds
 * the item_top_up layout.
 */
package com.lanlalin.indiegame.view.fragment.topup;

import android.content.Context;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.web.PayWeb;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ProductListModel extends DataListModel<ProductEntity> {
    public ProductListModel(Context context, int emptyViewMessageId) {
        super(context, emptyViewMessageId);
    }

    @Override
    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<ProductEntity> itemViewModel) {
        // Every position uses the same layout, which matches the single view type returned below.
        itemBinding.set(59, R.layout.item_top_up);
    }

    @Override
    public void onLoad(OnResponseListener<List<ProductEntity>> listener) {
        // The wrapper adjusts results and shows error tips before forwarding to the listener given
        // by the base class.
        PayWeb.getProductsList(context, new ProductListResponseListener(this, listener));
    }

    @Override
    public ListItemViewModel<ProductEntity> getItemViewModel(ProductEntity item) {
        return new ProductItemViewModel(context, item);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }


}
