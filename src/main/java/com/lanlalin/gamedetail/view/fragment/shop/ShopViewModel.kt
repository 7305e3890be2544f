package com.lanlalin.gamedetail.view.fragment.shop

import android.content.Context
import com.lanlalin.common.base.viewmodel.ViewModel

/**
 * The shop page: the game's props (adapter) shown in the shop's list (itemBinder).
 */
class ShopViewModel(context: Context, gameId: String?) : ViewModel() {

    @JvmField
    val adapter = ShopListAdapter(context, gameId)

    @JvmField
    val itemBinder = ShopItemBinder()
}
