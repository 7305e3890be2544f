/*
 * Gives the list a layout without pull-to-refresh by overriding only the layout id.
 */
package com.lanlalin.halloween.view.template.fragment.newproduce

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.halloween.R

class NoRefreshListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.base_data_list_view_no_refresh
    }
}
