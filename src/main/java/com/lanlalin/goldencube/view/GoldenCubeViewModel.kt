/*
 * Drives the golden cube task screen for one activityId. Construction reports entry, fetches the
 * task activity and subscribes to two messenger tokens. Each successful fetch does four things: it
 * refreshes the header, the last task item, the task list and the title color; sends a show or
 * hide red point message; and starts or stops a one-minute polling coroutine. A doing-activity
 * message only marks the data stale so that onResume reloads it, while a reward message reloads at
 * once. onDestroy stops polling and blocks any new poll loop.
 */
package com.lanlalin.goldencube.view

import android.app.Activity
import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.lanlalin.businessevent.goldencube.GoldenCubeEvents
import com.lanlalin.center.entity.TaskActivityInfo
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel
import com.lanlalin.goldencube.list.GoldenCubeListAdapter
import com.lanlalin.goldencube.list.TaskListModel
import com.lanlalin.goldencube.web.GoldenCubeApi
import com.lanlalin.redeem.R
import com.lanlalin.redeem.utils.DateTimeUtils
import com.lanlalin.redeem.utils.ExchangeReporter
import com.lanlalin.redeem.view.hear.HearViewModel
import com.lanlalin.redeem.view.task.TaskItemHelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GoldenCubeViewModel(private val context: Context, private val activityId: String) : ViewModel() {

    /**
     * Finishes the screen only when the context is an Activity; otherwise the command does
     * nothing.
     */
    val backCommand = ReplyCommand<Any> { (context as? Activity)?.finish() }
    val listAdapter = GoldenCubeListAdapter()
    val taskListModel = TaskListModel(context, activityId, 0)

    /**
     * The spread array passes a new HearViewModel as a dependency Observable, not as an initial
     * value, so the field holds null until a fetch sets it.
     */
    val activityInfo = ObservableField<HearViewModel>(*arrayOf<Observable>(HearViewModel()))
    val lastTaskItem = ObservableField<GoldenCubeTaskItemViewModel?>()

    private var pollJob: Job? = null
    private var destroyed = false
    private var needsRefresh = false
    val titleColor = ObservableField(getDefaultColor())

    private var defaultColor: Int? = null

    init {
        ExchangeReporter.reportEnterTask(activityId)
        GoldenCubeEvents.reportGoldenCubeTaskShow(context, activityId)
        loadTaskInfo()
        registerMessengers()
    }

    private fun registerMessengers() {
        Messenger.getDefault().register(context, "token.redeem.doing.activity") {
            needsRefresh = true
        }
        Messenger.getDefault().register(context, "token.redeem.receive.activity.task.reward") {
            loadTaskInfo()
        }
    }

    private fun loadTaskInfo() {
        // Cleared before the request so that a doing-activity message arriving while the request
        // is in flight marks the data stale again.
        needsRefresh = false
        GoldenCubeApi.getGoldenCubeTask(context, activityId, object : OnResponseListener<TaskActivityInfo>() {
            override fun onSuccess(info: TaskActivityInfo?) {
                if (info == null) return

                info.updateItemActivityStatus()

                val hasDoing = info.hasNeedPollTask()
                // startPolling's guard keeps repeated successes from starting a second loop. When
                // nothing needs polling, the running loop is cancelled and cleared so that a later
                // need can start a fresh one.
                if (hasDoing) startPolling() else {
                    pollJob?.cancel()
                    pollJob = null
                }

                activityInfo.set(info.buildActivityInfo())
                lastTaskItem.set(info.taskInfoList?.lastOrNull()?.createTaskItem())
                taskListModel.updateTasks(info.taskInfoList)
                titleColor.set(parseColor(info.color))

                // The first task with status 1 sends show and returns, which skips hide; for
                // example, statuses [0, 1, 2] send show once. A null list sends neither message.
                info.taskInfoList?.let {
                    for (taskInfo in it) {
                        if (taskInfo.status == 1) {
                            Messenger.getDefault().send(activityId, "token.activity.show.red.point")
                            return
                        }
                    }
                    Messenger.getDefault().send(activityId, "token.activity.hide.red.point")
                }
            }

            override fun onError(code: Int, message: String?) {
                taskListModel.showError(message ?: "")
            }

            override fun onServerError(code: Int) {
                val errorMsg = HttpUtils.getHttpErrorMsg(context, code)
                taskListModel.showError(errorMsg)
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    // Reloads the tasks once a minute while a task still needs polling.
    private fun startPolling() {
        if (pollJob == null && !destroyed)
            pollJob = GlobalScope.launch {
                while (isActive) {
                    // Waits 60000 ms before each reload, so the first poll comes a minute after
                    // the fetch that started the loop.
                    delay(60 * 1000)
                    loadTaskInfo()
                }
            }
    }

    fun parseColor(colorStr: String?): Int? {
        return try {
            // A null or unparsable string falls back to the default color. A string without a
            // leading '#' gets one, so "FF8800" is parsed as "#FF8800".
            if (colorStr == null) getDefaultColor() else
                if (colorStr.firstOrNull() == '#') Color.parseColor(colorStr)
                else Color.parseColor("#$colorStr")
        } catch (e: IllegalArgumentException) {
            getDefaultColor()
        } catch (e: Exception) {
            getDefaultColor()
        }
    }

    fun TaskInfo.createTaskItem(): GoldenCubeTaskItemViewModel =
            GoldenCubeTaskItemViewModel(context, this, activityId, 0, TaskItemHelper())

    fun TaskActivityInfo.buildActivityInfo(): HearViewModel =
        HearViewModel(
            name ?: "",
            bannerUrl ?: "",
            startTime?.let { DateTimeUtils.toDisplayTime(it) } ?: "",
            endTime?.let { DateTimeUtils.toDisplayTime(it) } ?: "",
            desc,
            getRemainingTimeStr(),
            title ?: "",
        )

    override fun onDestroy() {
        super.onDestroy()
        // Set before cancelling so that a fetch completing after destruction cannot start a new
        // poll loop through startPolling.
        destroyed = true
        pollJob?.cancel()
        pollJob = null
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh)
            loadTaskInfo()
    }

    /**
     * Resolves colorPrimary from the application context and stores it in defaultColor; with no
     * application context it returns Color.GRAY without storing anything.
     */
    fun getDefaultColor(): Int? {
        if (defaultColor == null) {
            val context = BaseApplication.getContext() ?: return Color.GRAY
            defaultColor = ContextCompat.getColor(context, R.color.colorPrimary)
        }
        return defaultColor
    }
}
