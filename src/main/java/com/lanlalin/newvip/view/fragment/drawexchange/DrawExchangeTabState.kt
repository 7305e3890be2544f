package com.lanlalin.newvip.view.fragment.drawexchange

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.newvip.R

/**
 * The list layout of a draw exchange tab's products (the page binds it with the products' model on
 * its DataRecyclerView): the newvip part's plain list with its loading state.
 */
class DrawExchangeTabState : BaseListLayout() {
    override fun getLayoutId() = R.layout.newvip_person_avatar_list_layout
}
