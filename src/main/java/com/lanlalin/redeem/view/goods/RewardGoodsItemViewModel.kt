/*
 * Item view model for a RewardGoods row that exposes the quantity label and picks a badge drawable
 * by quantity.
 */
package com.lanlalin.redeem.view.goods

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.redeem.R

class RewardGoodsItemViewModel(context: Context, item: RewardGoods) :
    ListItemViewModel<RewardGoods>(context, item) {

    fun getQuantityText(): String {
        return item.quantityText
    }

    fun getQuantityDrawable(): Drawable? {
        // Quantities below 2, including 0 and negatives, use the single icon; 2 or more use the
        // multiple icon.
        val id = if (item.quantity < 2) R.drawable.redeem_ic_item_had_single
                 else R.drawable.redeem_ic_item_had_multiple
        return ContextCompat.getDrawable(context, id)
    }
}
