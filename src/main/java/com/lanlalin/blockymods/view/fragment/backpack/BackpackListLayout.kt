/*
 * Gives the backpack list its grid layout resource.
 */
package com.lanlalin.blockymods.view.fragment.backpack

import com.lanlalin.blockymods.R
import com.lanlalin.common.widget.rv.BaseListLayout

class BackpackListLayout: BaseListLayout() {
    override fun getLayoutId(): Int = R.layout.grid_backpack_list_layout
}
