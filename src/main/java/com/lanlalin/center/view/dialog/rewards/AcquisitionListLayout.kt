/*
 * A list layout that only supplies its own layout resource on top of BaseListLayout.
 */
package com.lanlalin.center.view.dialog.rewards

import com.lanlalin.center.R
import com.lanlalin.common.widget.rv.BaseListLayout

class AcquisitionListLayout : BaseListLayout() {

    override fun getLayoutId(): Int {
        return R.layout.acquistion_list_layout
    }
}
