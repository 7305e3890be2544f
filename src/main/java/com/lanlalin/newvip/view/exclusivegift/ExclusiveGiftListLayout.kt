/*
 * Supplies BaseListLayout with the base_data_list_view_no_refresh layout resource for its list.
 */
package com.lanlalin.newvip.view.exclusivegift

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.newvip.R

class ExclusiveGiftListLayout : BaseListLayout() {

    override fun getLayoutId(): Int {
        return R.layout.base_data_list_view_no_refresh
    }

}
