package com.lanlalin.gift.view.purchase

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.gift.R

/**
 * The list layout of the optional-reward picker (a plain data list).
 */
class PurchaseItemBinding : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.data_list_view
    }
}
