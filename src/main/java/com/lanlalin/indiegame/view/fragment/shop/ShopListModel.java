/*
 * Paged list model for the shop. It loads pages of ShopDecorationInfo through ShopWeb and wraps
 * each one in a ShopItemViewModel. Every wrapper shares this model's type, its single resourceMap
 * and whatever resourceList is current when the row is created. DressListCallback swaps in a new
 * resource list later through setResourceList.
 */
package com.lanlalin.indiegame.view.fragment.shop;

import android.content.Context;
import androidx.databinding.ObservableMap;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.web.ShopWeb;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ShopListModel extends PageListModel<ShopDecorationInfo> {

    /**
     * Only rows created after setResourceList see the new list; rows already built keep the list
     * they were given.
     */
    private List<String> resourceList;
    private int type;
    private ObservableMap<Long, String> resourceMap;


    public ShopListModel(Context context, int targetEmptyText, int type, ObservableMap<Long, String> resourceMap, ArrayList<String> resourceList) {
        super(context, targetEmptyText);
        this.type = type;
        this.resourceMap = resourceMap;
        this.resourceList = resourceList;
    }

    @Override
    public ListItemViewModel<ShopDecorationInfo> getItemViewModel(ShopDecorationInfo item) {
        // Every row gets the same resourceMap instance, which is what lets rows deselect one
        // another.
        return new ShopItemViewModel(context, item, type, resourceMap, resourceList);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<ShopDecorationInfo> item) {
        // Every position uses the one item_shop layout, which matches a view type count of 1.
        itemBinding.set(59, R.layout.item_shop);
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.shop.list";
    }

    @Override
    public void onLoad(int page, int pageSize, OnResponseListener<PageData<ShopDecorationInfo>> listener) {
        // the request uses types 5 and 6 swapped, so swap before and restore after
        type = toggleType(type);
        ShopWeb.getShopList(context, type, 0, page, pageSize, listener);
        // The call has already received the swapped value as an argument, so swapping back
        // restores the field for the rows created in getItemViewModel.
        type = toggleType(type);
    }

    public void setResourceList(List<String> resourceList){
        this.resourceList = resourceList;
    }

    /**
     * Turns 5 into 6 and 6 into 5 and leaves any other value as it is, so applying it twice gives
     * back the input; for example, 5 becomes 6 and then 5 again.
     */
    private int toggleType(int type){
        if (type == 5) {
            type++;
        } else if (type == 6) {
            type--;
        }
        return type;
    }
}
