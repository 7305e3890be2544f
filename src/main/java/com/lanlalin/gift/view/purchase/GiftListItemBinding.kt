package com.lanlalin.gift.view.purchase

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.gift.R

/**
 * The list layout of one gift tab's items (a plain data list).
 */
class GiftListItemBinding : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.data_list_view
    }
}
