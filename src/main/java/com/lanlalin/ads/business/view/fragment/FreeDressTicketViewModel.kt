/*
 * Runs the free dress ticket activity page: it fetches the activity detail, binds up to ten tasks
 * into item view models, and manages a cooldown after each rewarded ad. A claim flows from an
 * item's setTask callback to requestAdReward, which asks the ad layer over Messenger to show an
 * ad; the result returns on ads_reward_result to onAdResult, then receiveReward claims the reward
 * from the server. A successful claim updates the voucher, reloads the detail with restart, emits
 * the reward and marks the task done locally. CountDownManager keeps one running cooldown and
 * stores its end time so reloads can resume it.
 */
package com.lanlalin.ads.business.view.fragment

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.animation.LinearInterpolator
import androidx.databinding.ObservableField
import com.lanlalin.ads.business.entity.AdActivityDetail
import com.lanlalin.ads.business.entity.Task
import com.lanlalin.ads.business.web.AdConfigRuleApi
import com.lanlalin.businessevent.adactivity.AdActivityReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AdResult
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.entity.ReceiveReward
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.toJSONArray
import com.lanlalin.center.router.manager.AdsConfigManager
import com.lanlalin.center.router.manager.AdsManager2
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.utils.SandboxLogUtils
import kotlin.math.abs

class FreeDressTicketViewModel(context: Application, bundle: Bundle?) :
    BundleViewModel<BaseModel>(context, bundle) {

    /**
     * Renaming the JVM getter keeps this property from producing a getter named getApplication,
     * the same name as the call it reads from.
     */
    @get:JvmName("appContext")
    private val application: Application get() = getApplication()
    val events = Events()
    val titlePic = ObservableField("")
    val desc = ObservableField("")
    private val maxItems = 10
    private var task: Task? = null

    /**
     * Fixed pool of ten item view models, bound by index in applyDetail; each gets setTask as its
     * callback, so calling it records which task the reward is for and starts the ad request.
     */
    val items: Array<TaskRewardViewModel> =
        Array(maxItems) { TaskRewardViewModel(::setTask) }
    val countdown = ObservableField(0L)

    val tickInterval = 1000L

    // Reloads the detail once the refresh countdown is still pending after the tasks were loaded
    val refreshCallback: () -> Unit = {
        if (taskLoaded) {
            if ((countdown.get() ?: 0L) > 0L) {
                countdown.set(0)
                loadDetail(false)
            }
        }
    }

    /**
     * Holds the single cooldown timer shared by all items; onCleared cancels it.
     */
    private val countDownManager = CountDownManager(context)

    /**
     * Cooldown length in milliseconds; it stays 30 000 until a detail response overwrites it.
     */
    private var adLoadInterval: Long = 30 * 1000

    /**
     * The ad result listener is registered before the first detail request, which passes restart
     * false so a stored cooldown end time is resumed rather than reset.
     */
    init {
        initMessenger()
        loadDetail(false)
    }

    private fun setTask(task: Task?) {
        this.task = task
        requestAdReward()
    }

    private fun onAdResult(result: AdResult?) {
        // Ad results arrive on a shared channel, so failures and results for other placements are
        // dropped; a missing showId or adData becomes an empty string for the claim.
        if (result == null || !result.success || result.placeholder != "ad_reward_placeholder_activity_get_dress_ticket") return
        AdActivityReporter.reportEvent(
            "ad_activity_rewarded_reward_ad",
            buildReportParams(result.adData, null)
        )
        receiveReward(result.showId ?: "", result.adData ?: "")
    }

    private fun receiveReward(showId: String, adData: String) {
        events.loadingEvent.value = true
        // Claims the reward for the current task; with no task selected, the id sent is 0.
        AdConfigRuleApi.receiveAdActivityReward(
            application,
            showId,
            task?.id ?: 0,
            object : OnResponseListener<ReceiveTaskReward>() {
                override fun onSuccess(reward: ReceiveTaskReward?) {
                    DressVoucherInfoHolder.updateVoucher(application)
                    events.loadingEvent.value = false
                    // A null reward still ends loading and refreshes the voucher, but it skips the
                    // reload, the dialog and the report. Otherwise loadDetail(true) restarts the
                    // cooldown from its full length, and markTaskComplete sets the local task to
                    // status 2 at once, before the reloaded detail arrives.
                    if (reward != null) {
                        loadDetail(true)
                        events.rewardEvent.value = reward
                        markTaskComplete()

                        val map = buildReportParams(adData, reward.receiveRewardList)
                        map["result_code"] = 1
                        AdActivityReporter.reportEvent(
                            "ad_activity_got_remote_reward",
                            map
                        )
                    }
                }

                // Both failure paths end loading, show the server error and report result_code
                // with the error code; onServerError gets no message, so its error_msg is always
                // unknown.
                override fun onError(code: Int, message: String?) {
                    events.loadingEvent.value = false
                    ServerOnError.showOnServerError(application, code)
                    val map = buildReportParams(adData, null)
                    map["result_code"] = code
                    map["error_msg"] = message ?: "unknown"
                    AdActivityReporter.reportEvent("ad_activity_got_remote_reward", map)
                }

                override fun onServerError(code: Int) {
                    events.loadingEvent.value = false
                    ServerOnError.showOnServerError(application, code)

                    val map = buildReportParams(adData, null)
                    map["result_code"] = code
                    map["error_msg"] = "unknown"
                    AdActivityReporter.reportEvent("ad_activity_got_remote_reward", map)
                }
            })
    }

    /**
     * Gates refreshCallback: until the first detail is applied, a countdown cannot trigger a
     * reload.
     */
    private var taskLoaded = false

    /**
     * Each status-1 item cancels the shared timer and starts it again, so when several items have
     * status 1, only the last of them in the array keeps a running countdown.
     */
    private fun startCountDowns(restart: Boolean) {
        items.forEach {
            if (it.task?.status == 1) {
                countDownManager.cancel()
                countDownManager.start(it, adLoadInterval, restart)
            }
        }
    }

    /**
     * Items are matched by equality with the chosen task; the task object itself gets status 2,
     * and the item is rebound so its view shows it completed.
     */
    private fun markTaskComplete() {
        val current = task ?: return
        items.forEach {
            if (it.task == current) {
                current.status = 2
                it.bindTask(current)
            }
        }
    }

    private fun applyDetail(detail: AdActivityDetail, restart: Boolean) {
        // Example: refreshRemainSeconds 90 sets countdown to 90 000 ms; the same factor turns
        // adLoadIntervalSeconds 30 into 30 000.
        countdown.set(detail.refreshRemainSeconds * 1000)
        titlePic.set(detail.titlePicUrl ?: "")
        desc.set(detail.desc ?: "")
        adLoadInterval = detail.adLoadIntervalSeconds * 1000L
        taskLoaded = true
        var needRefreshBadge = false
        // Only the first maxItems tasks are bound, but every task counts for the badge: with
        // twelve tasks where only the twelfth has status 1, the badge is still sent as true. Items
        // past the list's length keep their earlier binding.
        detail.tasks?.forEachIndexed { index, task ->
            if (index < maxItems) {
                items[index].bindTask(task)
            }
            if (task.status == 1) {
                needRefreshBadge = true
            }
        }
        Messenger.getDefault()
            .send(needRefreshBadge, "token.refresh.free.dress.ticket.badge")
        // restart is true after a claim and false on the first load and on refreshCallback
        // reloads.
        startCountDowns(restart)
    }

    /**
     * Reports the click and the current ad readiness, then asks the ad layer to show the rewarded
     * ad for this placement; the outcome returns through the ads_reward_result registration in
     * initMessenger.
     */
    private fun requestAdReward() {
        AdActivityReporter.reportEvent(
            "ad_activity_click_watch_reward_ad",
            buildReportParams(null, null)
        )
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "ad_get_reward_ad_ready_status",
            mapOf(
                "is_ready" to AdsManager2.isAdReady(""),
                "ad_place_pos_string" to "ad_reward_placeholder_activity_get_dress_ticket"
            )
        )
        Messenger.getDefault().send(
            "ad_reward_placeholder_activity_get_dress_ticket",
            "ads_reward_show_request"
        )
    }

    private fun buildReportParams(
        adData: String?,
        rewardList: List<ReceiveReward>?
    ): MutableMap<String, Any?> {
        // ad_place_pos carries the task id, or -1 with no task. A given reward list is reported as
        // is; otherwise the task's own rewards are converted, using the reward info type when
        // present and receiveType otherwise, with 0 in the third field.
        val map = mutableMapOf<String, Any?>(
            "ad_place_pos" to (task?.id ?: -1)
        )
        if (adData != null) {
            map["ad_source"] = AdsConfigManager.getAdsConfigFromData(adData) ?: ""
        }
        if (rewardList != null) {
            map["reward_info"] = toJSONArray(rewardList)
        } else {
            task?.rewards?.let { rewards ->
                map["reward_info"] = toJSONArray(rewards.map {
                    ReceiveReward(
                        it.rewardInfo?.id,
                        it.quantity,
                        0,
                        it.rewardInfo?.type ?: it.receiveType
                    )
                })
            }
        }
        return map
    }

    /**
     * Reports a page display on every load, including reloads after a claim and from
     * refreshCallback; on success applyDetail rebinds everything, while a null body leaves the
     * page unchanged.
     */
    private fun loadDetail(restart: Boolean) {
        AdActivityReporter.reportEvent("ad_activity_page_display")
        AdConfigRuleApi.getAdActivityDetail(
            application,
            object : OnResponseListener<AdActivityDetail>() {
                override fun onSuccess(detail: AdActivityDetail?) {
                    if (detail != null) {
                        applyDetail(detail, restart)
                    }
                }

                override fun onError(code: Int, message: String?) {
                    ServerOnError.showOnServerError(application, code)
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(application, code)
                }
            })
    }

    override fun initMessenger() {
        Messenger.getDefault().registerByObject(
            this,
            "ads_reward_result",
            AdResult::class.java
        ) { onAdResult(it) }
    }

    class Events {
        val rewardEvent = SingleLiveEvent<ReceiveTaskReward>()
        val loadingEvent = SingleLiveEvent<Boolean>()
    }

    override fun onCleared() {
        super.onCleared()
        countDownManager.cancel()
    }

    /**
     * Runs one cooldown for one item at a time: a CountDownTimer updates the text each interval
     * while a linear ValueAnimator drives the progress value. The end time is stored under a key
     * holding the user id, so a later start can resume a cooldown that is still running.
     */
    class CountDownManager constructor(val context: Context, val interval: Long = 1000L) {
        private var totalTime = 0L
        private var remainTime = 0L
        private val key = "count_down_time_${AccountCenter.newInstance().userId.get()}"
        private val tag = "CountDownManager"
        private var item: TaskRewardViewModel? = null
        private var timer: CountDownTimer? = null
        private var animator: ValueAnimator? = null

        fun start(viewModel: TaskRewardViewModel, seconds: Long, restart: Boolean) {
            // seconds is the cooldown length as passed by startCountDowns, which is adLoadInterval
            // in milliseconds.
            totalTime = seconds
            // A stored 0, written on finish, makes the offset negative, so no
            // countdown starts.
            if (!restart) {
                val lastTime = InProcessSharedUtils.getLong(context, key, 0)
                //1.如果距离上次记录的时间，超过了总时长，就不显示
                val offsetTime = lastTime - System.currentTimeMillis()
                // Resumes only when the stored end lies within one full cooldown from now.
                // Example: seconds 30 000 and an end 12 000 ms away give remainTime 12 000; an end
                // 40 000 ms away, or one already past, returns without touching item or the
                // timers.
                if (offsetTime <= 0 || offsetTime > seconds) {
                    return
                }
                remainTime = offsetTime
            } else {
                remainTime = seconds
            }
            item = viewModel

            //记录结束时间
            InProcessSharedUtils.putLong(
                context,
                key,
                System.currentTimeMillis() + remainTime
            )

            // Progress starts at the elapsed part: with 30 000 total and 12 000 remaining, the
            // item gets (30 000, 18 000).
            item?.startCountdown(totalTime.toInt(), (totalTime - remainTime).toInt())
            timer = object : CountDownTimer(remainTime, interval) {
                override fun onFinish() {
                    item?.also {
                        it.updateCountdown(0)
                        it.updateCountdownText(0)
                        it.onCountdownFinished()
                    }
                    SandboxLogUtils.tag(tag).d("onFinish")
                    InProcessSharedUtils.putLong(context, key, 0)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The text uses this class's own counter, read before it drops by interval, so
                    // the first tick shows the full remaining time; millisUntilFinished is only
                    // logged.
                    item?.updateCountdownText(remainTime.toInt())
                    remainTime -= interval
                    SandboxLogUtils.tag(tag)
                        .d("currentRemindTime:$remainTime  onTick: $millisUntilFinished")
                }

            }.apply { start() }

            // Animates from the remaining milliseconds to 0 over exactly that many milliseconds on
            // a linear curve, so each value equals the time left.
            animator = ValueAnimator.ofInt(remainTime.toInt(), 0).apply {
                duration = remainTime
                interpolator = LinearInterpolator()
                addUpdateListener {
                    item?.updateCountdown(it.animatedValue as Int)
                }
            }
            animator?.start()
        }

        /**
         * Stops both drivers without clearing item or the stored end time, so a later start with
         * restart false can resume from that time.
         */
        fun cancel() {
            timer?.cancel()
            animator?.cancel()
        }
    }
}
