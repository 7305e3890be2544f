/*
 * Feeds a data list with one decoration type. The base calls onLoad, which fetches the user's
 * decorations of dressType from the server. Each item is wrapped in a DressViewModel, and every
 * row is bound to the same item layout.
 */
package com.lanlalin.indiegame.view.fragment.dress;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.DressItem;
import com.lanlalin.indiegame.web.DecorationWebApi;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The user's decorations of one type (indiegame_item_dress), with the VIP ones.
 */
public class DressItemListViewModel extends DataListModel<DressItem> {

    /**
     * Sent with every load request; it stays fixed for the life of the list.
     */
    private final int dressType;

    public DressItemListViewModel(Context context, int dressType) {
        super(context, R.string.no_data);
        this.dressType = dressType;
    }

    @Override
    public ListItemViewModel<DressItem> getItemViewModel(DressItem item) {
        return new DressViewModel(context, item);
    }

    @Override
    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<DressItem> item) {
        // The same variable and layout are set whatever the position, so all rows look alike.
        itemBinding.set(59, R.layout.indiegame_item_dress);
    }

    @Override
    public void onLoad(OnResponseListener<List<DressItem>> listener) {
        DecorationWebApi.getAllDressList(context, dressType, listener);
    }
}
