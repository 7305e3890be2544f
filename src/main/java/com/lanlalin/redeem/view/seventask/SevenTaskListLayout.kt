/*
 * Supplies the layout resource used by the seven-task list screen.
 */
package com.lanlalin.redeem.view.seventask

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.redeem.R

class SevenTaskListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.redeem_redeem_activity_seven_list_layout
    }
}
