package com.lanlalin.blockymods.view.fragment.familyapply

import com.lanlalin.blockymods.R
import com.lanlalin.common.widget.rv.BaseListLayout

/** The applicants' list: a plain list without pull-to-refresh. */
class FamilyApplyListLayout : BaseListLayout() {
    override fun getLayoutId(): Int = R.layout.base_data_list_view_no_refresh
}
