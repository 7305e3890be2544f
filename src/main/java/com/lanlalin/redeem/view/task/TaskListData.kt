package com.lanlalin.redeem.view.task

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.redeem.R

/**
 * Supplies only the layout resource for a task or exchange activity's list.
 */
class TaskListData : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.redeem_redeem_activity_list_layout
    }
}
