/*
 * Supplies a DataListModel with the game's props. onLoad hands the listener straight to the server
 * call, so the list receives the answer unchanged, and each prop is wrapped in a
 * ShopItemViewModel. A null game id is sent as an empty string.
 */
package com.lanlalin.gamedetail.view.fragment.shop

import android.content.Context
import com.lanlalin.center.entity.GameDetailShop
import com.lanlalin.center.web.GameApi
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.gamedetail.BindingIds
import com.lanlalin.gamedetail.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Loads a game's props (GameApi.getGameDetailShop), one item_game_detail_shop row each.
 */
class ShopListAdapter(context: Context, private val gameId: String?) : DataListModel<GameDetailShop>(context) {

    override fun getItemViewModel(item: GameDetailShop): ListItemViewModel<GameDetailShop> {
        return ShopItemViewModel(context, item)
    }

    override fun onBind(itemBinding: ItemBinding<*>, position: Int, item: ListItemViewModel<GameDetailShop>?) {
        // Position and item are ignored, so every row shares one layout and variable id.
        itemBinding.set(BindingIds.AUTHOR_VIEW_MODEL, R.layout.item_game_detail_shop)
    }

    override fun onLoad(listener: OnResponseListener<List<GameDetailShop>>) {
        GameApi.getGameDetailShop(context, gameId ?: "", 0, listener)
    }
}
