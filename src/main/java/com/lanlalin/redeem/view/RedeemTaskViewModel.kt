/*
 * Loads one task activity by id and publishes it into data-binding fields for the header, task
 * list and theme color. It also keeps a polling loop that repeats the request every 60 seconds
 * while the response reports a task that needs polling. The loop stops when a response without
 * such a task arrives or when onDestroy runs. A messenger token sets doingActivity, and onResume
 * then refreshes once. A second token re-requests the data after a task reward is received.
 */
package com.lanlalin.redeem.view

import android.app.Activity
import android.content.Context

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.lanlalin.center.entity.TaskActivityInfo
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.redeem.utils.ExchangeReporter
import com.lanlalin.redeem.view.hear.HearViewModel
import com.lanlalin.redeem.view.hear.HeaderBuilder
import com.lanlalin.redeem.view.task.TaskEventData
import com.lanlalin.redeem.view.task.TaskListData
import com.lanlalin.redeem.web.RedeemApi

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import rx.functions.Action0

class RedeemTaskViewModel(
    private val context: Context,
    private val activityId: String,
) : ViewModel() {

    val statusModel = TaskListData()
    val taskItemsModel = TaskEventData(context, activityId, 0)

    // The header model is registered as a dependency, so the field starts without a value.
    val headerState = ObservableField<HearViewModel>(*arrayOf<Observable>(HearViewModel()))

    private var doingActivity = false

    /**
     * Non-null while a polling coroutine is running; it is reset to null whenever the loop is
     * cancelled.
     */
    private var pollJob: Job? = null

    val primaryColor = ObservableField(getDefaultColor())
    val finishCommand = ReplyCommand<Any>(Action0 { finishActivity() })

    private fun registerMessengers() {
        Messenger.getDefault().register(context, "token.redeem.doing.activity", Action0 { doingActivity = true })
        Messenger.getDefault().register(context, "token.redeem.receive.activity.task.reward", Action0 { requestTaskInfo() })
    }

    private fun requestTaskInfo() {
        doingActivity = false
        RedeemApi.getSingeTask(context, activityId, object : OnResponseListener<TaskActivityInfo>() {
            override fun onSuccess(result: TaskActivityInfo?) {
                val info = result ?: return
                info.updateItemActivityStatus()
                // A response that still needs polling keeps the loop running; any other success
                // stops it.
                if (info.hasNeedPollTask()) {
                    startPollLoop()
                } else {
                    pollJob?.cancel()
                    pollJob = null
                }
                // Status refresh and the polling decision both happen before the header and items
                // are replaced.
                headerState.set(HeaderBuilder.build(info))
                taskItemsModel.setItems(info.taskInfoList)
                primaryColor.set(parseColor(info.color))
            }

            override fun onError(code: Int, message: String?) {
                taskItemsModel.showError(message ?: "")
            }

            override fun onServerError(code: Int) {
                taskItemsModel.showError(HttpUtils.getHttpErrorMsg(context, code))
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    private fun startPollLoop() {
        // The null check keeps it to one loop. For example, a response at 0 s starts the loop, and
        // the response at 60 s calls this again but changes nothing.
        if (pollJob == null) pollJob = GlobalScope.launch {
            while (isActive) {
                // Waits before each request, so no call repeats the request that started the loop.
                delay(60_000L)
                // Also clears doingActivity, so a poll counts as a refresh for onResume.
                requestTaskInfo()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        ExchangeReporter.reportEnterTask(activityId)
        requestTaskInfo()
        registerMessengers()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when a messenger flag arrived since the last request, for example after
        // returning from an activity.
        if (doingActivity) requestTaskInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling, so no request is made after the view model is destroyed.
        pollJob?.cancel()
        pollJob = null
    }

    private fun finishActivity() {
        (context as? Activity)?.finish()
    }
}
