/*
 * Builds the state of the shop screen. It fills a decorations map for this screen from the cache
 * for the given type, then creates a list model that shares that map. When the passed resource
 * list is empty, it requests the decorations in use, and DressListCallback feeds the answer back
 * into listModel.
 */
package com.lanlalin.indiegame.view.fragment.shop;

import android.content.Context;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.web.DecorationWebApi;

import java.util.ArrayList;

public class ShopViewModel extends ViewModel {

    public ShopListModel listModel;
    Context context;
    /**
     * Each view model has its own map. Rows edit this map, and the cache changes only when a copy
     * is put back.
     */
    private ObservableMap<Long, String> decorations = new ObservableArrayMap<>();

    public ShopViewModel(Context context, int type, ArrayList<String> resourceList) {
        this.context = context;
        // A missing or empty cache entry leaves decorations empty, so each row falls back to
        // matching against resourceList.
        if (DecorationCache.getInstance().getDecorations(type) != null && DecorationCache.getInstance().getDecorations(type).keySet().size() > 0) {
            decorations.putAll(DecorationCache.getInstance().getDecorations(type));
        }
        listModel = new ShopListModel(context, R.string.not_goods, type, decorations, resourceList);
        loadDressesIfEmpty(resourceList);
    }

    private void loadDressesIfEmpty(ArrayList<String> resourceList){
        // A non-empty list counts as the current selection, so no request is made.
        if(resourceList.size() == 0) {
            DecorationWebApi.getUsingDecorations(context, new DressListCallback(this));
        }
    }

}
