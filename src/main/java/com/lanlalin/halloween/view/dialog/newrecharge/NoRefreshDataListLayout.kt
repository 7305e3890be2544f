/*
 * A BaseListLayout variant whose only change is the layout resource it inflates.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.halloween.R

class NoRefreshDataListLayout: BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.base_data_list_view_no_refresh
    }
}
