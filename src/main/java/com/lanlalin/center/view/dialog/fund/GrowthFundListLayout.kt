/*
 * Points BaseListLayout at the base_data_list_view_no_refresh layout, one fixed resource for every
 * instance of this list.
 */
package com.lanlalin.center.view.dialog.fund

import com.lanlalin.center.R
import com.lanlalin.common.widget.rv.BaseListLayout

class GrowthFundListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.base_data_list_view_no_refresh
    }
}
