/*
 * Builds the look of one day's first-recharge reward row from a RewardInfoResp. It creates a
 * nested RewardAdapter for the row's reward list. Then, once in init, it picks the tip text, title
 * icon and text color from the item's received value and from rewardType. RewardAdapter gets the
 * same received value and rewardType, so the row header and its reward badges follow the same
 * case. The observable fields are filled only at construction, so a changed state needs a new
 * instance.
 */
package com.lanlalin.googlepay.view.fragment.newfirstrecharge.list

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.entity.RewardInfoResp

class FirstRechargeItemViewModel(
    private val context: Context,
    private val item: RewardInfoResp,
    private val activityId: String,
    private val rewardType: Int
) : ListItemViewModel<RewardInfoResp>(context, item) {

    /**
     * 奖励
     */
    val rewardAdapter: RewardAdapter = RewardAdapter(context, item.rewardList, item.received, rewardType)

    /**
     * 提示
     */
    val tipsText: ObservableField<String> = ObservableField("")

    /**
     * 领取状态
     */
    private val receivedState: ObservableField<Int> = ObservableField(item.received)

    /**
     * Title icon. For rewardType 1 and 3 the same drawable is used in every received state, and
     * only textColor differs.
     */
    val iconDrawable: ObservableField<Drawable> = ObservableField()

    /**
     * Holds a resolved color int from ContextCompat.getColor, not a resource id.
     */
    val textColor: ObservableField<Int> = ObservableField()

    init {
        // A received value of 1 uses tips2 and 2 uses tips3. Any other value, including 0 or an
        // unexpected one, falls to the day-count tip.
        when (receivedState.get()) {
            1 -> {
                // Strings come from the application context, while drawables and colors use the
                // constructor's context.
                tipsText.set(BaseApplication.getContext().getString(R.string.pay_bd_new_first_recharge_tips2))
                // Any rewardType other than 1 or 3 takes the default branch, so for example 2 and
                // 0 produce the same look.
                when (rewardType) {
                    1 -> {
                        iconDrawable.set(ContextCompat.getDrawable(context, R.mipmap.pay_pd_item_title_11))
                        textColor.set(ContextCompat.getColor(context, R.color.new_first_recharge_item1_statue1_color))
                    }
                    3 -> {
                        iconDrawable.set(ContextCompat.getDrawable(context, R.mipmap.pay_pd_item_title_31))
                        textColor.set(ContextCompat.getColor(context, R.color.new_first_recharge_item3_statue1_color))
                    }
                    else -> {
                        // Only here does the default rewardType get the _21 icon; received 2 and
                        // the fallback branch both use _22.
                        iconDrawable.set(ContextCompat.getDrawable(context, R.mipmap.pay_pd_item_title_21))
                        textColor.set(ContextCompat.getColor(context, R.color.new_first_recharge_item2_statue1_color))
                    }
                }
            }
            2 -> {
                tipsText.set(BaseApplication.getContext().getString(R.string.pay_bd_new_first_recharge_tips3))
                when (rewardType) {
                    1 -> {
                        iconDrawable.set(ContextCompat.getDrawable(context, R.mipmap.pay_pd_item_title_11))
                        textColor.set(ContextCompat.getColor(context, R.color.new_first_recharge_item1_statue2_color))
                    }
                    3 -> {
                        iconDrawable.set(ContextCompat.getDrawable(context, R.mipmap.pay_pd_item_title_31))
                        textColor.set(ContextCompat.getColor(context, R.color.new_first_recharge_item3_statue2_color))
                    }
                    else -> {
                        iconDrawable.set(ContextCompat.getDrawable(context, R.mipmap.pay_pd_item_title_22))
                        textColor.set(ContextCompat.getColor(context, R.color.new_first_recharge_item2_statue2_color))
                    }
                }
            }
            else -> {
                // The day is formatted into tips4 as a string, so for example day 3 becomes the
                // argument "3".
                val day = item.day
                tipsText.set(BaseApplication.getContext().getString(R.string.pay_bd_new_first_recharge_tips4, day.toString()))
                when (rewardType) {
                    1 -> {
                        iconDrawable.set(ContextCompat.getDrawable(context, R.mipmap.pay_pd_item_title_11))
                        textColor.set(ContextCompat.getColor(context, R.color.new_first_recharge_item1_statue0_color))
                    }
                    3 -> {
                        iconDrawable.set(ContextCompat.getDrawable(context, R.mipmap.pay_pd_item_title_31))
                        textColor.set(ContextCompat.getColor(context, R.color.new_first_recharge_item3_statue0_color))
                    }
                    else -> {
                        iconDrawable.set(ContextCompat.getDrawable(context, R.mipmap.pay_pd_item_title_22))
                        textColor.set(ContextCompat.getColor(context, R.color.new_first_recharge_item2_statue0_color))
                    }
                }
            }
        }
    }
}
