/*
 * Backs the new-recharge dialog. On creation it loads the activity through fetchTaskInfo and fills
 * the banner, description, countdown and task list. The button state, progress, tips and rewards
 * all come from the first task. The action button either sends "token.open.recharge" or claims the
 * reward through claimRechargeReward. A "recharge.finish" message reloads everything, and
 * onDestroy removes that registration.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newrecharge.AccumulatedRechargeReporter
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.DateUtils
import com.lanlalin.halloween.R

class NewRechargeViewModel(val activityId: String, private val context: Context) : ViewModel() {

    /**
     * Reward id of the first task from the last load, used for reporting and claiming; it stays 0
     * until a load delivers a non-empty task list.
     */
    var taskRewardId: Long = 0
    private val rechargeVisible = ObservableField(!BaseModuleApp.isLightFlavor())

    val bannerUrl = ObservableField("")
    val nameUrl = ObservableField("")
    val desc = ObservableField("")
    val remainingTime = ObservableField("")

    val headerModel = NoRefreshDataListLayout()
    val taskListModel = RechargeTaskListModel(context, activityId)

    val tipsText = ObservableField("")
    /**
     * Mirrors the first task's status: 0 opens recharge, 1 claims, and 2 is set locally after a
     * successful claim; any other value makes the button do nothing.
     */
    val buttonState = ObservableField(0)
    val progressText = ObservableField("")

    val rewardList = ObservableArrayList<TaskReward>()

    private val backCommand = ReplyCommand<Any> {
        finishActivity()
    }

    val claimCommand = ReplyCommand<Any> {
        onActionClick()
    }

    init {
        initMessenger()
        loadActivityInfo(context)
    }

    private fun finishActivity() {
        (context as Activity).finish()
    }

    private fun onActionClick() {
        when (buttonState.get()) {
            0 -> {
                Messenger.getDefault().sendNoMsg("token.open.recharge")
                AccumulatedRechargeReporter.reportRechargeGo(
                    activityId,
                    taskRewardId.toString()
                )
            }

            1 -> {
                claimRechargeReward(
                    context,
                    taskRewardId,
                    activityId
                ) {
                    // Runs only after the server returns a non-null reward, so a failed claim
                    // leaves the button claimable.
                    buttonState.set(2)
                }
            }
        }
    }

    private fun initMessenger() {
        Messenger.getDefault().registerByObject(this, "recharge.finish") {
            reloadActivityInfo()
        }
    }

    private fun loadActivityInfo(context: Context) {
        fetchTaskInfo(context, activityId) { activityInfo ->
            if (activityInfo.status == 2) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006)
            }
            bannerUrl.set(activityInfo.bannerUrl)
            nameUrl.set(activityInfo.nameUrl)
            desc.set(activityInfo.desc)

            // A null remaining time counts as 0; the label is built from the day and hour parts,
            // for example "3d 5h".
            val days = DateUtils.getDayTime(activityInfo.remainingTime ?: 0L)
            val hours = DateUtils.getHourTime(activityInfo.remainingTime ?: 0L)

            remainingTime.set("${days}d ${hours}h")

            // Read before updateTaskList: the list's refresh marks the first task as the -1000 header row.
            val firstTaskRewardId = activityInfo.taskInfoList?.firstOrNull()?.taskRewardId ?: 0L
            taskListModel.updateTaskList(activityInfo.taskInfoList ?: ArrayList())
            // With no tasks the method returns here, keeping taskRewardId, button, progress, tips
            // and rewards from the previous load.
            val firstTask = taskListModel.taskList.firstOrNull() ?: return@fetchTaskInfo
            taskRewardId = firstTaskRewardId

            buttonState.set(firstTask.status)

            // For example, completed 3 of complete 5 shows "3/5".
            progressText.set("${firstTask.completed}/${firstTask.complete}")
            tipsText.set(
                context.getString(
                    R.string.event_new_recharge_tips_1,
                    firstTask.complete.toString()
                )
            )

            rewardList.clear()
            rewardList.addAll(firstTask.taskRewardList ?: ArrayList())
        }
    }

    private fun reloadActivityInfo() {
        loadActivityInfo(context = context)
    }

    /**
     * Unregistering stops later "recharge.finish" messages from reloading this destroyed model.
     */
    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }
}
