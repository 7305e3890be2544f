/*
 * Returns newvip_item_new_chest_preview as the item layout for BaseListLayout.
 */
package com.lanlalin.newvip.view.dialog.chestpreview

import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.newvip.R

class ChestPreviewListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.newvip_item_new_chest_preview
    }
}
