package com.lanlalin.redeem.view.redeem

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.redeem.R

/**
 * Supplies only the layout resource for an exchange activity's list.
 */
class ExchangeStatusModel : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.redeem_redeem_activity_list_layout
    }
}
