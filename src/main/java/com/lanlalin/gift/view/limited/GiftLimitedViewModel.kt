package com.lanlalin.gift.view.limited

import com.lanlalin.gift.R
import com.lanlalin.common.widget.rv.BaseListLayout

/**
 * The list layout of the limited gift reward lists (a plain data list).
 */
class GiftLimitedViewModel : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.data_list_view
    }
}
