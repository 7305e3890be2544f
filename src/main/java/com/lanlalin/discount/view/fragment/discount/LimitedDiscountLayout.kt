/*
 * Sets up the limited discount list as a four-column grid with equal horizontal and vertical
 * spacing between cells.
 */
package com.lanlalin.discount.view.fragment.discount

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration
import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.discount.R
import com.lanlalin.discount.databinding.DiscountListBinding2

class LimitedDiscountLayout : BaseListLayout() {

    override fun getLayoutId(): Int {
        return R.layout.limited_discount_layout
    }

    /**
     * Runs the base setup first; binding must be a DiscountListBinding2, as a null or other
     * binding makes the cast throw. The spacing is the dp_2 dimension converted to whole pixels.
     */
    override fun setLayoutVariable(binding: ViewDataBinding?) {
        super.setLayoutVariable(binding)
        (binding as DiscountListBinding2).apply {
            setLayoutManager(GridLayoutManager(root.context, 4))
            val spacing: Int = root.context.resources.getDimensionPixelSize(R.dimen.dp_2)
            recyclerView.addItemDecoration(GridSpacingDecoration(spacing, spacing))
        }
    }
}
