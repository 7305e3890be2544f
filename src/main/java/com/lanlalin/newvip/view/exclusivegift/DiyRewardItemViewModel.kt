/*
 * A selectable list item for one DIY reward. Tapping it copies the reward's name and description,
 * plus the reward itself, into observable fields that belong to the parent. A decoration the user
 * already owns (decorationState 1) is refused with a toast instead. The init block fills the same
 * fields when this item matches the reward already chosen, so a preselection shows as soon as the
 * items are built.
 */
package com.lanlalin.newvip.view.exclusivegift

import android.content.Context

import androidx.databinding.ObservableField

import com.lanlalin.center.entity.CommonReward
import com.lanlalin.center.entity.DiyCommonReward
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.newvip.R

internal class DiyRewardItemViewModel(
    context: Context,
    reward: DiyCommonReward?,
    private val name: ObservableField<String?>,
    private val desc: ObservableField<String?>,
    val chooseCommonReward: ObservableField<CommonReward?>
) : ListItemViewModel<DiyCommonReward>(context, reward) {
    /**
     * The tap handler captures the constructor's context and reward, so each item always selects
     * its own reward.
     */
    val selectCommand: ReplyCommand<Any> = ReplyCommand {
        selectReward(context, reward)
    }

    private fun selectReward(context: Context, reward: DiyCommonReward?) {
        // A null reward makes the tap do nothing.
        if (reward != null) {
            // Already owned decorations cannot be chosen again
            if (reward.decorationState == 1) {
                AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.decorate_dress_shop_car_has_buy
                )
                return
            }
            // All three shared fields are updated together, so the name and description shown
            // always match the reward that will be confirmed.
            name.set(reward.name)
            desc.set(reward.desc)
            chooseCommonReward.set(reward)
        }
    }

    init {
        // The current choice is compared by id rather than by reference, so a choice made before
        // the items were created still selects this item.
        if (reward != null && reward.id == chooseCommonReward.get()?.id) {
            name.set(reward.name)
            desc.set(reward.desc)
            chooseCommonReward.set(reward)
        }
    }
}
