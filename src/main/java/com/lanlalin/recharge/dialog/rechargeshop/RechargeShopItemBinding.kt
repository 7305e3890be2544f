package com.lanlalin.recharge.dialog.rechargeshop

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.game.R

/**
 * The list layout of the in-game shop's products (its recycler and page loading view).
 */
class RechargeShopItemBinding : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.game_view_recharge_content_list_layout
    }
}
