/*
 * Holds the bindable state for one ad task row. bindTask copies the task's status into the
 * inProgress and completed flags, and copies its rewards into two image/icon/quantity slots.
 * Clicks arrive through clickCommand and reach the onItemClick callback only for status 1 with no
 * countdown running. The countdown fields are driven from outside: startCountdown clears
 * countdownFinished and seeds the seconds, updateCountdown and updateCountdownText refresh them,
 * and onCountdownFinished allows clicks again.
 */
package com.lanlalin.ads.business.view.fragment

import androidx.databinding.ObservableField
import com.lanlalin.ads.business.R
import com.lanlalin.ads.business.entity.Reward
import com.lanlalin.ads.business.entity.Task
import com.lanlalin.businessevent.adactivity.AdActivityReporter
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.ToastUtils

/**
 * 单条广告任务 ViewModel，负责状态与奖励信息绑定。
 */
class TaskRewardViewModel(private val onItemClick: (task: Task) -> Unit) : ViewModel() {

    val inProgress = ObservableField(false)
    val completed = ObservableField(false)
    val firstImageUrl = ObservableField("")
    val firstIconRes = ObservableField(0)
    val secondImageUrl = ObservableField("")
    val secondIconRes = ObservableField(0)
    val firstQuantity = ObservableField("")
    val secondQuantity = ObservableField("")

    // 倒计时状态
    val countdownFinished = ObservableField(true)
    val countdownText = ObservableField("30 s")
    val remainingSeconds = ObservableField(0)
    val totalSeconds = ObservableField(30)

    @Suppress("Unused")
    val clickCommand = ReplyCommand<Any>(::onClick)

    var task: Task? = null
        private set

    fun bindTask(task: Task) {
        this.task = task
        updateStatus(task.status)
        bindRewards(task.rewards)
    }

    /**
     * Index 0 fills the first slot and every later index writes the second slot, so with three
     * rewards the third overwrites the second. A null list changes nothing and leaves the values
     * from an earlier bind in place.
     */
    private fun bindRewards(list: List<Reward>?) {
        list?.forEachIndexed { index, reward ->
            val imageUrl = reward.rewardInfo?.imageUrl ?: ""
            if (index == 0) {
                firstQuantity.set("× ${reward.quantity}")
                // A "random" reward shows the local random-ticket icon and clears the URL. Any
                // other type sets the icon to 0 and uses the reward image URL, or an empty string
                // when rewardInfo is null. A quantity of 5 shows as "× 5".
                if (reward.receiveType == "random") {
                    firstImageUrl.set("")
                    firstIconRes.set(R.mipmap.ad_free_dress_icon_random_ticket)
                } else {
                    firstIconRes.set(0)
                    firstImageUrl.set(imageUrl)
                }
            } else {
                if (reward.receiveType == "random") {
                    secondImageUrl.set("")
                    secondIconRes.set(R.mipmap.ad_free_dress_icon_random_ticket)
                } else {
                    secondIconRes.set(0)
                    secondImageUrl.set(imageUrl)
                }
                secondQuantity.set("× ${reward.quantity}")
            }
        }
    }

    private fun updateStatus(status: Int) {
        when (status) {
            0 -> {
                inProgress.set(true)
                completed.set(false)
            }
            1 -> {
                inProgress.set(false)
                completed.set(false)
            }
            2 -> {
                inProgress.set(false)
                completed.set(true)
            }
        }
    }

    /**
     * Does nothing until bindTask has set task. countdownFinished starts true, so status 1 works
     * before any countdown is started. Status 2 only shows the already-claimed toast, and other
     * statuses are ignored.
     */
    private fun onClick() {
        task?.let {
            when (it.status) {
                1 -> {
                    // 任务进行中时不响应点击
                    if (inProgress.get() == true) {
                        return@let
                    }
                    // 检查倒计时是否已完成
                    if (countdownFinished.get() == false) {
                        return@let
                    }
                    AdActivityReporter.reportClickAdItem(it.id)
                    onItemClick(it)
                }

                2 -> {
                    ToastUtils.showShortToast(
                        BaseApplication.getContext(),
                        R.string.ad_activity_reward_claimed
                    )
                }
            }
        }
    }

    /**
     * 更新倒计时进度
     */
    fun updateCountdown(secondsPassed: Int) {
        // When no total is set, the fallback to secondsPassed makes remaining 0. With a total of
        // 30 and 12 seconds passed, remaining becomes 18. Nothing clamps the result, so passing
        // more than the total gives a negative value.
        val total = totalSeconds.get() ?: secondsPassed
        remainingSeconds.set(total - secondsPassed)
    }

    /**
     * 更新倒计时文本（参数为毫秒）
     */
    fun updateCountdownText(millis: Int) {
        countdownText.set("${millis / 1000} s")
    }

    /**
     * 倒计时完成时调用
     */
    fun onCountdownFinished() {
        countdownFinished.set(true)
    }

    /**
     * 开始倒计时
     */
    fun startCountdown(totalSeconds: Int, initialSeconds: Int) {
        // Clearing the flag first blocks clicks until onCountdownFinished sets it back to true.
        countdownFinished.set(false)
        // Example: startCountdown(30, 10) sets remaining to 20 and total to 30. CountDownManager
        // passes milliseconds, so the text gets the remaining value as it is.
        val remaining = totalSeconds - initialSeconds
        remainingSeconds.set(remaining)
        this.totalSeconds.set(totalSeconds)
        updateCountdownText(remaining)
    }

}
