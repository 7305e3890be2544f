/*
 * Gives the notice list its layout resource and binds a new FamilyApplyAdapter each time the base
 * list sets the layout variables.
 */
package com.lanlalin.blockymods.view.fragment.inbox

import androidx.databinding.ViewDataBinding
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.AppViewNoticeListLayoutBinding
import com.lanlalin.center.adapter.FamilyApplyAdapter
import com.lanlalin.common.widget.rv.BaseListLayout

class NoticeListLayout: BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.app_view_notice_list_layout
    }

    /**
     * The cast requires a binding inflated from app_view_notice_list_layout; any other binding
     * throws ClassCastException.
     */
    override fun setLayoutVariable(viewDataBinding: ViewDataBinding) {
        (viewDataBinding as AppViewNoticeListLayoutBinding).apply {
            this.adapter = FamilyApplyAdapter()
        }
    }
}
