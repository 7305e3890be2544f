/*
 * Adds nothing to ListItemViewModel beyond fixing its item type to Reward.
 */
package com.lanlalin.center.view.dialog.rewards

import android.content.Context
import com.lanlalin.center.entity.Reward
import com.lanlalin.common.base.viewmodel.ListItemViewModel

class RewardItemViewModel2(context: Context, item: Reward) : ListItemViewModel<Reward>(context, item) {

}
