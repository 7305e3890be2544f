package com.lanlalin.blockymods.view.fragment.inbox

import com.lanlalin.common.R
import com.lanlalin.common.widget.rv.BaseListLayout

/**
 * The list of the inbox's mail page.
 */
class InboxItemBinding : BaseListLayout() {
    override fun getLayoutId(): Int = R.layout.data_list_view
}
