/*
 * Feeds the buy sheet's list a fixed set of goods and wraps each one in a DressBuyItemViewModel.
 * The caller owns the total and the two purchase lists, and every item view model shares them. An
 * item adds its bean and price when it is chosen and removes them when it is unchosen, so the
 * caller reads the result from its own objects.
 */
package com.lanlalin.decorate.view.dialog.dressbuy;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.BuyDecorationListBean;
import com.lanlalin.center.entity.BuySuitListBean;
import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;

import java.util.List;

/**
 * The goods of the buy sheet. Each one that can be bought starts chosen: it is in the lists the
 * purchase sends and in the total; unchoosing it takes it out of both.
 */
public class DressBuyLayoutManager extends DataListModel<ShopRecommendDecorationInfo> {

    private final List<ShopRecommendDecorationInfo> recommendList;
    /**
     * Item constructors add beans but not prices, so the caller's starting value must already
     * count the goods that start chosen. It must also be non-null, because toggling unboxes it.
     */
    final ObservableField<Long> totalPrice;
    final List<BuyDecorationListBean> decorationList;
    final List<BuySuitListBean> suitList;

    public DressBuyLayoutManager(Context context, List<ShopRecommendDecorationInfo> recommendList, ObservableField<Long> totalPrice,
                                 List<BuyDecorationListBean> decorationList, List<BuySuitListBean> suitList) {
        super(context);
        this.recommendList = recommendList;
        this.totalPrice = totalPrice;
        this.decorationList = decorationList;
        this.suitList = suitList;
    }

    @Override
    public void onLoadData(OnResponseListener<List<ShopRecommendDecorationInfo>> listener) {
        // Returns the list given at construction without any request, so a reload shows the same
        // goods.
        listener.onSuccess(recommendList);
    }

    @Override
    public ListItemViewModel<ShopRecommendDecorationInfo> getItemViewModel(ShopRecommendDecorationInfo item) {
        return new DressBuyItemViewModel(context, item, this);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<ShopRecommendDecorationInfo> item) {
        itemBinder.bindItem(BR.itemViewModel, R.layout.item_dress_buy);
    }
}
