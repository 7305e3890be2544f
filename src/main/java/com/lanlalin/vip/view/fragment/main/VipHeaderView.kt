package com.lanlalin.vip.view.fragment.main

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.googlepay.R

/**
 * The list layout of the VIP types of the subscription page (a plain data list).
 */
class VipHeaderView : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.data_list_view
    }
}
