package com.lanlalin.redeem.view.goods

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.redeem.R

/**
 * Supplies only the layout resource for the list of goods a reward gives.
 */
class GoodsListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.redeem_acquistion_list_layout
    }
}
