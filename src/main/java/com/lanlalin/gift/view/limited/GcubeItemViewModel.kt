package com.lanlalin.gift.view.limited

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.Reward
import com.lanlalin.common.base.viewmodel.ListItemViewModel

/**
 * One reward row of the limited gcube gift list: the reward's picture, name and amount.
 */
class GcubeItemViewModel(context: Context?, item: Reward) : ListItemViewModel<Reward>(context, item) {

    val imageUrl = ObservableField(item.imageUrl ?: "")
    val name = ObservableField(item.name ?: "")
    val quantity = ObservableField("x" + item.quantity)
}
