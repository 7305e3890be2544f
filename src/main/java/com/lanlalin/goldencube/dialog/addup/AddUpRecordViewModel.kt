package com.lanlalin.goldencube.dialog.addup

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.goldencube.R

/**
 * The list layout of the add-up dialog's daily rows.
 */
class AddUpRecordViewModel : BaseListLayout() {
    override fun getLayoutId(): Int = R.layout.golden_cube_activity_list_layout
}
