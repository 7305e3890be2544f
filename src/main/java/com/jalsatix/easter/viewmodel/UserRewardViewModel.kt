/*
 * Backs one user reward item. It works like EasterRewardViewModel but also exposes the reward's
 * number and claims with type 1. The constructor fills observable fields for data binding from the
 * reward when one is present. receiveCommand checks the activity status, then the reward status,
 * and only when both are 1 calls EasterApi.receiveReward under a loading indicator. On success it
 * sends the refresh token and hands the reward to TaskRewardHandler; both kinds of error pass
 * their code to EasterErrorHandler.
 */
package com.jalsatix.easter.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.jalsatix.easter.R
import com.jalsatix.easter.TaskRewardHandler
import com.jalsatix.easter.entity.UserReward
import com.jalsatix.easter.web.EasterApi
import com.jalsatix.easter.web.EasterErrorHandler
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils

class UserRewardViewModel(
    private val context: Context, private val status: Int?, private val reward: UserReward?
) : ViewModel() {
    val picUrl = ObservableField("")
    val number = ObservableField(0)
    val statusObservable = ObservableField(0)
    val resIcon = ObservableField(0)

    val noopCommand = ReplyCommand<Any> {
        // Do nothing
    }

    val receiveCommand = ReplyCommand<Any> {
        // The activity status is checked first and && stops there, so at most one toast appears
        // per tap.
        if (checkActivityStatus() && canReceive(statusObservable.get())) {
            requestReceive()
        }
    }

    init {
        // Without a reward the fields keep their defaults, and status 0 makes any claim attempt
        // show the status 0 toast.
        if (reward != null) {
            picUrl.set(reward.picUrl)
            number.set(reward.number)
            statusObservable.set(reward.status)
            resIcon.set(reward.getResIcon())
        }
    }

    /**
     * Returns true only for reward status 1. Statuses 0 and 2 show a toast and refuse, while other
     * values and null refuse silently.
     */
    private fun canReceive(status: Int?): Boolean {
        var canReceive = false
        when (status) {
            0 -> {
                AppToastUtils.showShortNegativeTipToast(context, context.resources.getString(R.string.backpack_disable))
            }
            1 -> {
                canReceive = true
            }
            2 -> {
                AppToastUtils.showShortNegativeTipToast(context, context.resources.getString(R.string.redeem_task_action_can_receive))
            }
        }

        return canReceive
    }

    private fun checkActivityStatus(): Boolean {
        var can = false
        // status here is the activity status from the constructor, not the reward's status; null
        // or unknown values refuse without a toast.
        when (status) {
            0 -> {
                AppToastUtils.showShortNegativeTipToast(context, context.resources.getString(R.string.app_activity_not_start_tips))
            }
            1 -> {
                can = true
            }
            2 -> {
                AppToastUtils.showShortNegativeTipToast(context, context.resources.getString(R.string.activity_over))
            }
        }
        return can
    }

    private fun requestReceive() {
        if (reward == null) {
            return
        }
        LoadingManager.getInstance().show(context)
        EasterApi.receiveReward(context, 1, reward.id, object : OnResponseListener<ReceiveTaskReward>() {
            override fun onSuccess(reward: ReceiveTaskReward?) {
                // The loading indicator is dismissed before the null check, so an empty success
                // still closes it.
                LoadingManager.getInstance().dismiss()
                if (reward == null) {
                    return
                }
                Messenger.getDefault().sendNoMsg("token.refresh.easter.activity")
                TaskRewardHandler.handleReceivedReward(context, reward)
            }

            override fun onError(code: Int, message: String?) {
                LoadingManager.getInstance().dismiss()
                EasterErrorHandler.handleError(context, code)
            }

            override fun onServerError(code: Int) {
                LoadingManager.getInstance().dismiss()
                EasterErrorHandler.handleError(context, code)
            }

        })
    }
}
