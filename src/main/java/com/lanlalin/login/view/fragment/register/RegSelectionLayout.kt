/*
 * Gives a BaseListLayout list the reg_selection_layout resource as its layout.
 */
package com.lanlalin.login.view.fragment.register

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.login.R

class RegSelectionLayout : BaseListLayout() {
    override fun getLayoutId(): Int = R.layout.reg_selection_layout
}
