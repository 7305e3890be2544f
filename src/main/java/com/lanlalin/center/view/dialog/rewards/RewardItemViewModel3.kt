/*
 * Wraps a RewardGoods for a list row and exposes its quantity text as the row description.
 */
package com.lanlalin.center.view.dialog.rewards

import android.content.Context
import com.lanlalin.common.base.viewmodel.ListItemViewModel

class RewardItemViewModel3(context: Context, item: RewardGoods) :
    ListItemViewModel<RewardGoods>(context, item) {
    fun getDescription(): String = item.getQuantityText()
}
