/*
 * Shows one selectable custom reward in a list whose rows share the same name, desc and
 * chooseCommonReward fields. A click copies the reward's name and desc into those shared fields
 * and marks it chosen. When decorationState is 1, a toast is shown instead, and a null reward does
 * nothing. At construction, a row whose id matches the current choice applies itself again so the
 * shared fields reflect it.
 */
package com.lanlalin.gift.view.purchase

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.CommonReward
import com.lanlalin.center.entity.DiyCommonReward
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.gift.R

class DiyRewardItemViewModel(
    context: Context,
    reward: DiyCommonReward?,
    private val name: ObservableField<String>,
    private val desc: ObservableField<String>,
    val chooseCommonReward: ObservableField<CommonReward?>
) : ListItemViewModel<DiyCommonReward?>(context, reward) {

    val clickCommand = ReplyCommand<Any> { -> applyReward(reward, context, this) }

    private fun applyReward(
        reward: DiyCommonReward?,
        context: Context,
        owner: DiyRewardItemViewModel
    ) {
        reward?.let {
            if (it.decorationState == 1) {
                AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.decorate_dress_shop_car_has_buy
                )
                return
            }
            owner.run {
                name.set(it.name)
                desc.set(it.desc)
                chooseCommonReward.set(it)
            }
        }
    }

    init {
        reward?.let {
            // Matching is by id, so a new instance with the same id replaces the stored chosen
            // object.
            if (it.id == chooseCommonReward.get()?.id) {
                name.set(it.name)
                desc.set(it.desc)
                chooseCommonReward.set(it)
            }
        }
    }
}
