/*
 * Supplies the recharge content list's layout resource to the shared BaseListLayout list
 * behaviour.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.googlepay.R

class RechargeContentListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.pay_view_recharge_content_list_layout
    }
}
