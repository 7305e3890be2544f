/*
 * Backs one day row of the growth fund list. It shows the day title, the reward icons through
 * GrowthFundRewardAdapter and a claim status, and turns a tap into either a claim request or a
 * toast. A successful claim marks the item as claimed, updates statusField and broadcasts on the
 * fund info token, which makes the dialog model refetch.
 */
package com.lanlalin.center.view.dialog.fund

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.RewardInfoResp
import com.lanlalin.center.utils.TaskRewardHelper
import com.lanlalin.center.web.HomeApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.libres.R

class GrowthFundRewardItemViewModel(
    private val context: Context,
    item: RewardInfoResp,
    private val bought: Int,
    private val extraId: String?,
    private val activityId: String,
    private val isGame: Boolean
) : ListItemViewModel<RewardInfoResp>(context, item) {

    private val rewardInfo = item

    /**奖励列表*/
    val rewardAdapter = GrowthFundRewardAdapter(
        context = context,
        rewards = item.rewardInfoRespList,
        descId = extraId,
        isGame = isGame
    )

    /**标题*/
    val dayTitleField = ObservableField("Day ${item.day}")

    /**奖励状态 未选中0，未领取1，已领取2*/
    val statusField = ObservableField(item.growthFundRewardStatus)

    /**领取交互*/
    val receiveCommand = ReplyCommand<Any?> { receiveReward() }


    private fun receiveReward() {
        // The branch reads item.growthFundRewardStatus, not statusField, and any value other than
        // 0, 1 or 2 does nothing. bought is fixed at construction, so status 1 with bought not
        // equal to 1 only shows a toast.
        when (item.growthFundRewardStatus) {
            0 -> {
                //未选中
                AppToastUtils.showShortNegativeTipToast(context, R.string.growth_fund_tips2)
            }
            1 -> {
                if(bought == 1) {
                    //已购买
                    HomeApi.receiveGrowthFundReward(context, activityId, item.day, extraId,GrowthFundReceiveListener())
                }else {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.growth_fund_tips1)
                }
            }
            2 -> {
                //已领取
                AppToastUtils.showShortNegativeTipToast(context, R.string.redeem_task_action_can_receive)
            }
        }
    }

    inner class GrowthFundReceiveListener : OnResponseListener<ReceiveTaskReward?>() {
        override fun onSuccess(reward: ReceiveTaskReward?) {
            // Setting the status to 2 sends later taps into the already-claimed toast branch.
            item.growthFundRewardStatus = 2
            statusField.set(item.growthFundRewardStatus)
            // GrowthFundViewModel receives this empty string in onGrowthFundInfoUpdated. It
            // refetches the fund info and skips the buy-success report because the string is
            // empty.
            Messenger.getDefault().send("", "token.update.growth.fund.info")
            reward?.let {
                TaskRewardHelper.handleReward(context, it)
            }
        }

        override fun onError(code: Int, message: String?) {
            // Both failure paths only show the server error. The status stays 1, so the row can be
            // tapped again.
            ServerOnError.showOnServerError(context, code)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
        }

    }
}
