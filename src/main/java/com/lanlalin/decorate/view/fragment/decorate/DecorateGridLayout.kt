/*
 * Grid list layout that only supplies the decorate_grid_layout resource.
 */
package com.lanlalin.decorate.view.fragment.decorate

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.decorate.R

class DecorateGridLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.decorate_grid_layout
    }
}
