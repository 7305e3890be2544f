/*
 * Gives BaseListLayout the mine_material_list_view layout resource for this list.
 */
package com.lanlalin.mine.view.fragment.material

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.mine.R

class MaterialListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.mine_material_list_view
    }
}
