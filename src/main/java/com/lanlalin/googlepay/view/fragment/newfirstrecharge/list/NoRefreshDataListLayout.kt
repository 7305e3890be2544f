/*
 * Points BaseListLayout at the base_data_list_view_no_refresh layout for this list.
 */
package com.lanlalin.googlepay.view.fragment.newfirstrecharge.list

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.googlepay.R

class NoRefreshDataListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.base_data_list_view_no_refresh
    }
}
