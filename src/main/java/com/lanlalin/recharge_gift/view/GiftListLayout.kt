/*
 * Sets up a recycler list layout as a three-column grid with spacing between cells, once the base
 * class passes in the data binding.
 */
package com.lanlalin.recharge_gift.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration
import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.recharge_gift.R
import com.lanlalin.recharge_gift.databinding.RechargeGiftListBinding

class GiftListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.rechagrge_gift_list_layout
    }

    override fun setLayoutVariable(binding: ViewDataBinding?) {
        super.setLayoutVariable(binding)
        // This cast throws if binding is null or is not a RechargeGiftListBinding.
        val rechargeGiftListBinding: RechargeGiftListBinding = binding as RechargeGiftListBinding
        rechargeGiftListBinding.let {
            // Three items per row; the grid manager is built with the root view's context.
            rechargeGiftListBinding.setLayoutManager(GridLayoutManager(it.getRoot().context, 3))

            // The dp_3 dimension is read as whole pixels and passed as both spacing arguments.
            val spanSize = it.getRoot().context.resources.getDimensionPixelSize(R.dimen.dp_3)
            it.recyclerView.addItemDecoration(GridSpacingDecoration(spanSize, spanSize))
        }
    }
}
