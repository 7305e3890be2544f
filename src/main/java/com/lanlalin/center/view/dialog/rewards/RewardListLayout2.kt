/*
 * Supplies the acquisition list layout resource to the shared list layout base.
 */
package com.lanlalin.center.view.dialog.rewards

import com.lanlalin.center.R
import com.lanlalin.common.widget.rv.BaseListLayout

class RewardListLayout2 : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.acquistion_list_layout
    }
}
