/*
 * Presents one chest task in a list by turning the task's status and counts, together with the
 * shared chest info from ChestManager, into observable progress text, a button drawable, tip text
 * and countdown visibility. refreshState does this mapping and runs at construction and again on
 * every setItem. A click goes through clickCommand to onClick, which opens the screen for the task
 * type, claims the reward through EventApi, or does nothing. A claimed reward and a finished
 * countdown both end by sending the chest data refresh token through Messenger.
 */
package com.lanlalin.halloween.view.template.fragment.chest.page.task

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.halloween.R
import com.lanlalin.halloween.entity.ChestBoxInfo
import com.lanlalin.halloween.entity.ChestTaskRewardResponse
import com.lanlalin.halloween.entity.Task
import com.lanlalin.halloween.view.template.ChestManager
import com.lanlalin.halloween.web.EventApi
import com.lanlalin.center.web.error.EventOnError

class TaskItemViewModel(context: Context, task: Task?) :
    ListItemViewModel<Task?>(context, task) {
    var viewIdOne: Int = 101
        private set
    var viewIdTwo: Int = 102
        private set
    var viewIdThree: Int = 103
        private set
    /**
     * Starts at 1 and goes up by one each time refreshState creates a countdown timer.
     */
    var count: ObservableField<Int?> = ObservableField<Int?>(1)
        private set

    /**
     * Created at most once per view model, because refreshState only builds a timer while this is
     * null.
     */
    var countDownTimer: ListCountDownTimer? = null
        private set

    var require: ObservableField<Int?> = ObservableField<Int?>(0)
        private set

    var complete: ObservableField<Int?> = ObservableField<Int?>(0)
        private set

    /**
     * Holds the text "complete/require"; for example, complete 3 and require 5 give "3/5".
     */
    var progress: ObservableField<String?> = ObservableField<String?>("0/0")
        private set

    var buttonBackground: ObservableField<Drawable?> = ObservableField<Drawable?>()
        private set
    private var chestBoxInfo: ChestBoxInfo? = null

    var tipText: ObservableField<String?> = ObservableField<String?>()
        private set
    private val countdown: ObservableField<Long?> = ObservableField<Long?>(-1L)
    var countdownVisible: ObservableField<Boolean?> = ObservableField<Boolean?>(false)
        private set

    /**
     * Routes binding clicks to onClick.
     */
    val clickCommand: ReplyCommand<*> = ReplyCommand<Any?>(this::onClick)

    /**
     * The three status codes below are compared against Task.status; any other value is treated
     * like statusDoing.
     */
    private val statusDoing = 0

    private val statusReceivable = 1

    private val statusCompleted = 2

    init {
        refreshState()
    }

    val contextOf: Context? get() = context

    /**
     * Does nothing when the task or its taskId is null. On success it sends the refresh token
     * before showing a toast built from acquireCoin. Errors are shown as tips and do not refresh
     * anything.
     */
    private fun receiveReward() {
        val taskId = item?.taskId
        if (taskId != null) {
            EventApi.receiveChestTaskReward(
                taskId,
                object : OnResponseListener<ChestTaskRewardResponse?>() {
                    override fun onSuccess(result: ChestTaskRewardResponse?) {
                        refresh()
                        AppToastUtils.showLongPositiveTipToast(
                            contextOf, contextOf!!.getResources().getString(
                                R.string.halloween_receive_candy_tips,
                                result?.acquireCoin.toString()
                            )
                        )
                    }

                    override fun onError(code: Int, message: String?) {
                        EventOnError.showEventErrorTip(contextOf, code)
                    }

                    override fun onServerError(code: Int) {
                        ServerOnError.showOnServerError(contextOf, code)
                    }
                })
        }
    }

    /**
     * Status 1 (receivable) uses the status_0 drawable, status 2 uses status_2, and status 0 and
     * any unknown value share status_1.
     */
    private fun updateButtonBackground(status: Int) {
        if (status == this.statusDoing) {
            buttonBackground.set(
                ContextCompat.getDrawable(
                    this.context,
                    R.drawable.event_chest_btn_task_status_1
                )
            )
        } else if (status == this.statusReceivable) {
            buttonBackground.set(
                ContextCompat.getDrawable(
                    this.context,
                    R.drawable.event_chest_btn_task_status_0
                )
            )
        } else if (status == this.statusCompleted) {
            buttonBackground.set(
                ContextCompat.getDrawable(
                    this.context,
                    R.drawable.event_chest_btn_task_status_2
                )
            )
        } else {
            buttonBackground.set(
                ContextCompat.getDrawable(
                    this.context,
                    R.drawable.event_chest_btn_task_status_1
                )
            )
        }
    }

    private fun refreshData() {
        // Carries no payload; subscribers to this token decide what reloading means.
        Messenger.getDefault().sendNoMsg("token.refresh.data.chest")
    }

    /**
     * Task types not listed here, including a null item, leave the screen unchanged.
     */
    private fun openTaskTarget() {
        when (item?.taskType) {
            "consumeGCube", "playGame", "onlineTime" -> HomeNavigationHelper.selectTab(
                0
            )

            "consumeBCube", "consumeGold" -> HomeNavigationHelper.selectTab(
                2
            )

            "recharge" -> Messenger.getDefault().sendNoMsg("token.open.recharge")
        }
    }

    fun refresh() {
        refreshData()
    }

    /**
     * Re-runs refreshState so a reused view model reflects the new task instead of the old one.
     */
    override fun setItem(item: Task?) {
        super.setItem(item)
        refreshState()
    }

    fun updateTipText(status: Int) {
        if (status == this.statusDoing) {
            tipText.set(this.context.getString(R.string.halloween_task_tips_doing))
        } else if (status == this.statusReceivable) {
            tipText.set(this.context.getString(R.string.halloween_task_tips_receive))
        } else if (status == this.statusCompleted) {
            tipText.set(this.context.getString(R.string.halloween_task_tips_completed))
        } else {
            tipText.set(this.context.getString(R.string.halloween_task_tips_doing))
        }
    }

    /**
     * Returns early without touching any field when ChestManager has no chest info, so the
     * observables keep whatever they last held.
     */
    fun refreshState() {
        chestBoxInfo = ChestManager.getInstance().getChestBoxInfo()
        if (chestBoxInfo == null) {
            return
        }

        item?.let { task ->
            require.set(task.require)
            // A completed task shows its full requirement, so require 5 with complete 3 and status
            // 2 displays "5/5".
            complete.set(
                (if (task.status == this.statusCompleted) task.require else task.complete)
            )
            progress.set("" + complete.get() + "/" + require.get())
            updateButtonBackground(task.status)
            updateTipText(task.status)

            // The countdown is shown only for completed tasks while the chest still has seconds
            // left; a surplusSeconds of 0 hides it.
            countdownVisible.set(
                (task.status == this.statusCompleted && (if (chestBoxInfo == null) true else (chestBoxInfo!!.surplusSeconds != 0))))

            // Completed tasks count down until the chest resets, then reload the chest data
            if ((countdownVisible.get() == true) && countDownTimer == null) {
                // Converts the remaining seconds to milliseconds and ticks once a second; for
                // example, 90 seconds gives a 90000 ms timer.
                countDownTimer = ListCountDownTimer(
                    if (chestBoxInfo != null) (chestBoxInfo!!.surplusSeconds * 1000L) else 1L, 1000L
                )
                countDownTimer!!.setOnFinishListener {
                    countdownVisible.set(false)
                    refreshData()
                }
                // The timer is registered under the task id string, so CountDownManager tracks it
                // separately for each task.
                CountDownManager.getInstance().addTimer(task.taskId.toString(), countDownTimer)
                count.set(count.get()!! + 1)
            }
        }
    }

    fun onClick() {
        // Completed tasks do nothing; unknown states open the task target
        when (item?.status) {
            this.statusDoing -> openTaskTarget()
            this.statusReceivable -> receiveReward()
            this.statusCompleted -> {}
            else -> openTaskTarget()
        }
    }
}
