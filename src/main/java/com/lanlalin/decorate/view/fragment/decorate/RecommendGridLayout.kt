/*
 * Points the shared list layout base class at the recommend grid's layout resource.
 */
package com.lanlalin.decorate.view.fragment.decorate

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.decorate.R

class RecommendGridLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.decorate_recommend_grid_layout
    }
}
