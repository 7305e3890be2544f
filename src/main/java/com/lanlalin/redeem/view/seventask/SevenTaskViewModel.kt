/*
 * A view model for a seven-day task screen that loads activity data through
 * RedeemApi.getSevenTaskInfo and publishes it into observable fields for the banner, the points
 * header, the remaining-time text and the selected day's task list. A load runs on create, after a
 * reward-claimed message, on resume after a doing-activity message, and every 60 seconds while any
 * summary task is still unclaimed. updateCircleProgress and updateCircleProgressCount recompute
 * the selected day's ring progress and box image from the last loaded activityInfo. Tapping the
 * daily box either claims it through ReceiveRewardListener or opens its reward list, and a claim
 * triggers a reload through Messenger. onDestroy cancels the refresh job and the countdown.
 */
package com.lanlalin.redeem.view.seventask

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.utils.RedeemTaskUtils
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.DateUtils
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.redeem.R
import com.lanlalin.redeem.entity.seventask.bean.SevenTaskActivityInfo
import com.lanlalin.redeem.view.dialog.ActivityDescriptionDialog
import com.lanlalin.redeem.view.dialog.SevenTaskRewardListDialog
import com.lanlalin.redeem.view.goods.GoodsRewardDialog
import com.lanlalin.redeem.view.hear.HearViewModel
import com.lanlalin.redeem.web.RedeemApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import rx.functions.Action0

@SuppressLint("CheckResult", "SetTextI18n")
class SevenTaskViewModel(private val mContext: Context, private val activityId: String) : ViewModel() {

    // Set by the doing-activity message; triggers a reload on resume
    private var needsReload = false

    // timer
    private var refreshJob: Job? = null
    /**
     * Only one timer lives at a time, because startCountDown cancels the previous one before
     * replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    val logTag = "SevenTaskViewModel"
    var bannerUrl = ObservableField<String>()
    var integralProgress = ObservableField<SevenTaskHeaderViewModel>(SevenTaskHeaderViewModel(mContext))
    private val headerInfo = ObservableField<HearViewModel>(HearViewModel())
    val activityInfo = SingleLiveEvent<SevenTaskActivityInfo>()
    val taskRewards = ObservableField<LinkedHashMap<String, List<TaskInfo>>>()
    /**
     * Day numbers here are 1-based. They are turned into string keys for the taskRewards map, so
     * day 1 reads key "1", and into zero-based indexes for the dailyRewards list, so day 1 reads
     * index 0.
     */
    val selectedDay = ObservableField(1)
    private var dailyStatus = ObservableField(0)// Daily boxes are not claimable for 0, claimable for 1, and claimed for 2
    @JvmField
    val circleProgress = ObservableField(0)

    @JvmField
    val circleProgressCount = ObservableField(1)
    private val dailyRewardReceivable = ObservableField(false)

    var remainTimeText = ObservableField<String>()

    // 1 days
    val oneDayMillis = 24 * 60 * 60 * 1000L

    val taskAdapter = SevenTaskListLayout()
    val presenter = SevenTaskListModel(mContext, activityId, 0)

    /**
     * Finishes the screen only when mContext is an Activity; for any other Context it does
     * nothing.
     */
    val closeCommand = ReplyCommand<Any>(Action0 {
        mContext.let {
            (it as? Activity)?.finish()
        }
    })

    /**
     * Opens the rule dialog with the loaded description, or with an empty text before any data has
     * arrived.
     */
    val showRuleCommand = ReplyCommand<Any>(Action0 {
        if (mContext != null) {
            val desc = if (activityInfo.value?.desc != null) {
                activityInfo.value?.desc.toString()
            } else ""
            val creditExchangeDescDialog = ActivityDescriptionDialog(mContext, desc)
            creditExchangeDescDialog.show()
        }
    })

    /**
     * Returns true as soon as any day holds a task whose logicalContent is a summary key and whose
     * status is 0. It returns false when the map is missing or every such task has another status.
     * updateRefreshTimer uses the result to keep polling.
     */
    private fun hasReceivableTask(info: SevenTaskActivityInfo): Boolean {
        for (day in info.taskRewards?.values ?: return false) {
            if (day.isEmpty()) {
                continue
            }
            for (task in day) {
                if (task.logicalContent in RedeemTaskUtils.getSummaryKeys() && task.status == 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The doing-activity message only sets the flag that onResume checks. The reward message
     * reloads at once; ReceiveRewardListener sends it after a successful claim.
     */
    private fun registerMessengers() {
        Messenger.getDefault().register(mContext, "token.redeem.doing.activity") {
            needsReload = true
        }
        Messenger.getDefault().register(mContext, "token.redeem.receive.activity.task.reward") {
            loadSevenTaskInfo()
        }
    }

    private fun loadSevenTaskInfo() {
        // The flag is cleared before the request, so a later resume reloads again only if another
        // doing-activity message arrives.
        needsReload = false
        RedeemApi.getSevenTaskInfo(mContext, object : OnResponseListener<SevenTaskActivityInfo>() {
            override fun onSuccess(data: SevenTaskActivityInfo?) {
                // This runs before the null check; updateRefreshTimer returns early on null data,
                // which leaves the current polling state as it is.
                updateRefreshTimer(data)
                SandboxLogUtils.tag(logTag).d("onSuccess ")
                try {
                    if (data != null) {
                        data.updateItemActivityStatus()
                        SandboxLogUtils.tag(logTag).d("onSuccess = ${data.bannerUrl}")
                        activityInfo.setValue(data)
                        if (data.taskRewards != null) {
                            taskRewards.set(LinkedHashMap<String, List<TaskInfo>>(data.taskRewards))
                        }
                        bannerUrl.set(data.bannerUrl)
                        // 剩余时间
                        val taskRemainTime = data.remainTime.toLong() * 1000
                        if (taskRemainTime < oneDayMillis) {
                            startCountDown(taskRemainTime)
                        } else {
                            val dayStr = DateUtils.getDayTime(taskRemainTime) + mContext.getString(R.string.time_count_down_unit_day)
                            SandboxLogUtils.tag(logTag).d("taskRemainTime = $dayStr")
                            remainTimeText.set(dayStr)
                        }
                        // 初始化header
                        integralProgress.set(
                            SevenTaskHeaderViewModel(
                                mContext,
                                data.currentIntegral,
                                data.integralRewards
                            )
                        )
                        SandboxLogUtils.tag(logTag)
                            .d("data.taskRewards.size = " + data + ".taskRewards.size")
                        // Only the task list for the currently selected day is passed to the
                        // presenter; other days are kept in taskRewards.
                        if (data.taskRewards.size > 0 && selectedDay.get() != null) {
                            val key: String = "" + selectedDay.get()
                            if (data.taskRewards[key] != null) {
                                presenter.updateTasks(data.taskRewards[key])
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Both error paths only hand a message to the presenter; previously published fields
            // keep their last values.
            override fun onError(code: Int, error: String?) {
                SandboxLogUtils.tag(logTag).d("onError ")
                presenter.setError(error ?: "")
            }

            override fun onServerError(code: Int) {
                SandboxLogUtils.tag(logTag).d("onServerError ")
                presenter.setError(
                    HttpUtils.getHttpErrorMsg(
                        mContext,
                        code
                    )
                )
                ServerOnError.showOnServerError(mContext, code)
            }
        })
    }

    /**
     * Periodically refresh the API while the job is active.
     */
    private fun startPeriodicRefresh() {
        // Makes repeated calls harmless, so each successful load can call this without starting a
        // second loop.
        if (refreshJob != null) return
        // The loop runs in GlobalScope and is not tied to the screen, so it keeps running until
        // updateRefreshTimer or onDestroy cancels it. The first reload comes 60 seconds after the
        // start, not at once.
        refreshJob = GlobalScope.launch {
            while (isActive) {
                // Refresh api every 60s.
                delay(60000)
                loadSevenTaskInfo()
            }
        }
    }

    /**
     * Starts or stops the periodic refresh for the given activity info.
     */
    private fun updateRefreshTimer(data: SevenTaskActivityInfo?) {
        data ?: return
        if (hasReceivableTask(data)) {
            startPeriodicRefresh()
        } else {
            // Polling stops once no summary task is left with status 0. A later load can start it
            // again.
            refreshJob?.cancel()
            refreshJob = null
        }
    }

    /**
     * Reads dailyStatus as last written by loadDailyRewardImage. It is true only for status 1,
     * meaning claimable.
     */
    private fun isDailyRewardReceivable(): Boolean? {
        val status = dailyStatus.get()
        return status != null && status == 1
    }

    /**
     * Picks the box image from the selected day's daily reward status: 1 gives the claimable
     * image, 2 the claimed image, and anything else the default. As a side effect it stores the
     * status in dailyStatus, which isDailyRewardReceivable and dailyBoxCommand rely on.
     */
    private fun loadDailyRewardImage(): Drawable? {
        var id = R.drawable.redeem_ic_seven_task_box_default
        var status: Int? = null
        SandboxLogUtils.d(logTag, "getDailyRewardImage: select day = ${selectedDay.get()}")
        if (activityInfo.value != null) {
            if (activityInfo.value?.dailyRewards != null) {
                SandboxLogUtils.d(logTag, "getDailyRewardImage: select day = ${selectedDay.get()}")
                SandboxLogUtils.d(
                    logTag,
                    "getDailyRewardImage: dailyRewards = ${
                        selectedDay.get()?.minus(1)
                            ?.let { activityInfo.value?.dailyRewards?.get(it) }
                    }"
                )

                status = selectedDay.get()?.minus(1)?.let { activityInfo.value?.dailyRewards?.get(it)?.status }

                SandboxLogUtils.d(logTag, "getDailyRewardImage:  mStatus = $status")
                // A missing status leaves dailyStatus at its previous value, and the default image
                // is returned.
                if (status != null) {
                    dailyStatus.set(status)
                    when (status) {
                        1 -> {
                            id = R.drawable.redeem_ic_box_receive
                        }

                        2 -> {
                            id = R.drawable.redeem_ic_seven_task_box_received
                        }
                    }
                }
            }
        }
        return ContextCompat.getDrawable(mContext, id)
    }

    /**
     * 倒计时
     * Countdown
     * @param taskRemainTime
     */
    fun startCountDown(taskRemainTime: Long) {
        // A value of zero or below skips the timer and shows a zeroed clock right away.
        when {
            taskRemainTime > 0 -> {
                countDownTimer?.cancel()
                countDownTimer = CountDownTaskTimer(taskRemainTime, this)
                countDownTimer?.start()
            }

            else -> {
                SandboxLogUtils.tag(logTag).i("countTime = $taskRemainTime")
                remainTimeText.set("00:00:00")
            }
        }
    }


    /**
     * Counts the selected day's tasks with status 1 or 2 and converts that to a truncated
     * percentage. For example, 2 of 3 tasks gives 0.666, which becomes 66. With none counted it
     * stays at 0. Any exception is caught, so the remaining fields are then not updated.
     */
    fun updateCircleProgress() {
        SandboxLogUtils.tag(logTag).i("getDailyCircleProgress ")
        try {
            var mCurrentPro = 0
            if (activityInfo.value != null) {// 总信息
                if (activityInfo.value?.taskRewards != null) {
                    val key: String = "" + selectedDay.get()
                    val currentDailyTaskReward = activityInfo.value?.taskRewards?.get(key)
                    if (currentDailyTaskReward != null) {
                        var rewardReceivedTotal = 0
                        currentDailyTaskReward.forEach {
                            if (it.status == 2 || it.status == 1) {
                                rewardReceivedTotal += 1
                            }
                        }
                        if (rewardReceivedTotal != 0 && currentDailyTaskReward.isNotEmpty()) {
                            SandboxLogUtils.tag(logTag)
                                .i("rewardReceivedTotal = $rewardReceivedTotal" +
                                    "currentDailyTaskReward.size = ${currentDailyTaskReward.size}")
                            val currentPro: Double =
                                (rewardReceivedTotal.toDouble() / currentDailyTaskReward.size).toDouble()
                            SandboxLogUtils.tag(logTag).i("currentPro = $currentPro")
                            mCurrentPro = (currentPro * 100).toInt()
                        }
                    }
                }
            }
            circleProgress.set(mCurrentPro)
            // This must run before the next line, because loadDailyRewardImage refreshes
            // dailyStatus, which isDailyRewardReceivable reads.
            dailyRewardImage.set(loadDailyRewardImage())
            dailyRewardReceivable.set(isDailyRewardReceivable())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the ring's total to the number of tasks for the selected day. For example, 4 tasks
     * under key "2" give 4. It falls back to 1 when there is no data or no list for that day.
     */
    fun updateCircleProgressCount() {
        var circleProgressCountTmp = 1
        SandboxLogUtils.tag(logTag).i("getDailyCircleProgressCount ")
        if (activityInfo.value != null) {
            if (activityInfo.value?.taskRewards != null) {
                val key: String = "" + selectedDay.get()
                val totalDailyTaskReward = activityInfo.value?.taskRewards?.get(key)
                if (totalDailyTaskReward != null) {
                    circleProgressCountTmp = totalDailyTaskReward.size
                }
                SandboxLogUtils.tag(logTag)
                    .i("getDailyCircleProgressCount mCurrentPro = $key |circleProgressCount = +$circleProgressCountTmp")

            }
        }
        circleProgressCount.set(circleProgressCountTmp)
    }

    override fun onCreate() {
        SandboxLogUtils.tag(logTag).i("onCreate")
        ReportDataAdapter.onEvent(
            mContext, "newuser7d_activity1", mapOf("act_type" to 1)
        )
        loadSevenTaskInfo()
        registerMessengers()
    }

    /**
     * CountDown
     * @param millisInFuture
     * @param viewModel
     */
    private class CountDownTaskTimer(millisInFuture: Long, private val viewModel: SevenTaskViewModel) :
        CountDownTimer(millisInFuture, 1000) {
        /**
         * Splits the remaining milliseconds into days, hours, minutes and seconds, but shows only
         * hours, minutes and seconds. Nonzero parts are not zero-padded, so 3,661,000 ms shows as
         * "1:1:1", while a zero part shows "00".
         */
        override fun onTick(millis: Long) {
            var time = millis
            val day = time / (24 * 3600 * 1000)
            time -= day * 24 * 3600 * 1000
            val hour = time / (60 * 60 * 1000)
            time -= hour * 60 * 60 * 1000
            val minute = time / (60 * 1000)
            time -= minute * 60 * 1000
            val second = time / 1000
            val text = ("" +
                if (hour == 0L) "00" else "$hour") + ":" +
                (if (minute == 0L) "00" else "$minute") + ":" +
                (if (second == 0L) "00" else "$second")
            viewModel.remainTimeText.set(text)
        }

        /**
         * Because nothing happens on finish, the text keeps the last tick's value.
         */
        override fun onFinish() {
            // Nothing to do
        }
    }

    /**
     * Every callback first dismisses the loading dialog shown by dailyBoxCommand.
     */
    internal class ReceiveRewardListener(private val viewModel: SevenTaskViewModel) :
        OnResponseListener<ReceiveTaskReward>() {
        override fun onSuccess(data: ReceiveTaskReward?) {
            LoadingManager.getInstance().dismiss()
            SandboxLogUtils.tag(viewModel.logTag).i("onSuccess")
            if (data == null) {
                return
            }
            GoodsRewardDialog.show(viewModel.mContext, data)
            // needUpdate 1 refreshes the user's money, 2 asks for VIP info to update, and 3 does
            // both. Any other value skips both.
            when (data.needUpdate) {
                1 -> GooglePlayPayRouter.updateUserMoneyQuietly(viewModel.mContext)

                2 -> Messenger.getDefault()
                    .send("4", "update.vip.sub.info")

                3 -> {
                    GooglePlayPayRouter.updateUserMoneyQuietly(viewModel.mContext)
                    Messenger.getDefault().send("4", "update.vip.sub.info")
                }
            }
            // This message makes every registered SevenTaskViewModel reload its data, so claimed
            // states show up without waiting for polling.
            Messenger.getDefault().sendNoMsg("token.redeem.receive.activity.task.reward")
        }

        override fun onError(code: Int, error: String?) {
            LoadingManager.getInstance().dismiss()
            if (viewModel.mContext == null) {
                return
            }
            // Two codes map to fixed local messages; any other code shows the server's text, or an
            // empty toast when that is null.
            when (code) {
                8021 -> AppToastUtils.showShortNegativeTipToast(
                    viewModel.mContext,
                    R.string.redeem_task_has_not_finished
                )

                8022 -> AppToastUtils.showShortNegativeTipToast(
                    viewModel.mContext,
                    R.string.redeem_task_reward_received
                )

                else -> AppToastUtils.showShortNegativeTipToast(viewModel.mContext, error ?: "")
            }
        }

        override fun onServerError(code: Int) {
            SandboxLogUtils.tag(viewModel.logTag).e("onServerError : error = $code")
            LoadingManager.getInstance().dismiss()
            val context: Context? = viewModel.mContext
            context ?: return
            ServerOnError.showOnServerError(context, code)
        }
    }

    /**
     * A resume without a prior doing-activity message does not reload.
     */
    override fun onResume() {
        super.onResume()
        // Reload only after a task was started
        if (needsReload) {
            loadSevenTaskInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshJob?.cancel()
        refreshJob = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 七日任务奖励列表
     * Seven day task reward list
     */
    private val dailyBoxCommand = ReplyCommand<Any>(Action0 {
        SandboxLogUtils.tag(logTag).i("onClickDailyBox ")
        if (mContext != null && dailyStatus.get() == 1) {
            if (activityInfo.value != null) {// 总信息
                if (activityInfo.value?.dailyRewards != null) {
                    val dailyRewards =
                        selectedDay.get()?.minus(1)?.let { activityInfo.value?.dailyRewards?.get(it) }
                    if (dailyRewards != null) {
                        val day = dailyRewards.day
                        LoadingManager.getInstance().show(mContext)
                        RedeemApi.receiveSevenTaskReward(
                            mContext,
                            day.toLong(),
                            "dailyReward",
                            ReceiveRewardListener(this@SevenTaskViewModel)
                        )
                    }
                }
            }
        } else {
            if (activityInfo.value != null && mContext != null) {// 总信息
                if (activityInfo.value?.dailyRewards != null) {
                    SandboxLogUtils.tag(logTag).i("onClickDailyBox size = " + selectedDay.get()?.minus(
                            1
                        )?.let { activityInfo.value?.dailyRewards?.get(it) }?.dailyRewards?.size)
                    selectedDay.get()?.let {
                        activityInfo.value?.dailyRewards?.get(it - 1)?.dailyRewards?.let { it1 ->
                            SevenTaskRewardListDialog(
                                mContext,
                                it1
                            ).show()
                        }
                    }

                }
            }
        }
    })

    /**
     * This is declared last, so loadDailyRewardImage runs at construction only after mContext,
     * selectedDay, activityInfo and dailyStatus are set. Moving it above them would make the
     * initializer read fields that are still null.
     */
    private val dailyRewardImage = ObservableField(loadDailyRewardImage())
}
