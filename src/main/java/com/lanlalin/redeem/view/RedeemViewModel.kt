/*
 * Drives a screen with a task tab and an exchange tab for one activity id, filling both from a
 * single server call and pushing the result into observable fields and child list models. onCreate
 * reports entry, loads data and subscribes to messenger tokens. Depending on the token, the screen
 * reloads at once, marks the next onResume to reload, or recomputes the claimable flags from the
 * lists already held. Each successful load updates colors, flags, header and lists, and starts or
 * stops a once-a-minute polling loop. The tab is chosen automatically only after the first
 * successful load, and the commands switch it after that.
 */
package com.lanlalin.redeem.view

import android.app.Activity
import android.content.Context

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.lanlalin.center.entity.ActivityExchangeItem
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.redeem.entity.TaskAndExchange
import com.lanlalin.redeem.utils.ExchangeReporter
import com.lanlalin.redeem.view.hear.HearViewModel
import com.lanlalin.redeem.view.hear.HeaderBuilder
import com.lanlalin.redeem.view.redeem.ExchangeItemsViewModel
import com.lanlalin.redeem.view.redeem.ExchangeStatusModel
import com.lanlalin.redeem.view.task.TaskListData
import com.lanlalin.redeem.view.task.TaskEventData
import com.lanlalin.redeem.web.RedeemApi

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import rx.functions.Action0

class RedeemViewModel(context: Context, private val activityId: String) : ViewModel() {

    private val context: Context = context

    //任务
    val taskViewModel = TaskListData()

    //任务页数据
    val taskList = TaskEventData(context, activityId, 2)

    //兑换状态
    val redeemViewModel = ExchangeStatusModel()

    //兑换页数据
    val messageViewModel = ExchangeItemsViewModel(context, this.activityId, 3)

    //头部数据
    val headerItems: ObservableField<HearViewModel> = ObservableField(*arrayOf<Observable>(HearViewModel()))

    //选中的状态
    val activityStatus = 0
    val defaultStatus = 1
    val selectedStatus = ObservableField(activityStatus)

    //是否有可以领取的任务、是否有可以兑换的物品
    val hasClaimableTask = ObservableField(false)
    val hasClaimableExchange = ObservableField(false)

    //任务面板字体颜色
    val taskColor = ObservableField(getDefaultColor())

    //兑换面板字体颜色
    val exchangeColor = ObservableField(getDefaultColor())

    /**
     * A token sets this and each fetch clears it, so onResume refetches only once per flag.
     */
    private var needsReload = false
    private var pollJob: Job? = null
    /**
     * Lets applyColors act only on the first successful load, so polling and reloads never move
     * the tab the user picked.
     */
    private var colorsApplied = false

    val selectDefaultCommand: ReplyCommand<Any> = ReplyCommand<Any>(Action0 { this.reportDefaultSelection() })

    val selectCurrentCommand: ReplyCommand<Any> = ReplyCommand<Any>(Action0 { this.reportCurrentSelection() })

    val closeCommand: ReplyCommand<Any> = ReplyCommand<Any>(Action0 { this.finishActivity() })

    /**
     * Starts at 2, so both flags stay false until a response supplies status 1.
     */
    var activityState = 2


    //页面构造方法
    override fun onCreate() {
        super.onCreate()
        ExchangeReporter
                .reportEnterTaskAndExchange(activityId)
        fetchTaskAndExchange()
        registerMessengers()
    }

    private fun registerMessengers() {
        Messenger.getDefault().register(
                context, "token.redeem.doing.activity"
        ) { needsReload = true }

        Messenger.getDefault().register(
                context, "token.refresh.redeem.red.dot.change"
        ) { refreshClaimableFlags() }

        Messenger.getDefault().register(
                context, "token.redeem.receive.activity.task.reward"
        ) { this.fetchTaskAndExchange() }

        Messenger.getDefault().register(
                context, "token.redeem.receive.activity.exchange.reward"
        ) { this.fetchTaskAndExchange() }
    }

    /**
     * Clearing the flag before the request means a token arriving while it runs still marks
     * another reload.
     */
    private fun fetchTaskAndExchange() {
        needsReload = false
        RedeemApi.getTaskAndExchange(context, activityId, object : OnResponseListener<TaskAndExchange?>() {
            override fun onSuccess(data: TaskAndExchange?) {
                // A null body leaves every field and the polling state unchanged.
                if (data == null) return
                data.updateItemActivityStatus()

                // Nulling the job lets a later response that needs polling start a fresh loop.
                if (data.hasNeedPollTask()) startPolling() else {
                    pollJob?.cancel()
                    pollJob = null
                }
                activityState = data.status
                taskColor.set(parseColor(data.taskColor))
                exchangeColor.set(parseColor(data.exchangeColor))

                // The flags must be set here because applyColors reads them on the next line.
                computeClaimableFlags(activityState, data.taskInfoList, data.exchangeItemList)
                applyColors(hasClaimableTask.get() ?: false, hasClaimableExchange.get() ?: false)

                headerItems.set(HeaderBuilder.build(data))
                taskList.loadData(data.taskInfoList)
                messageViewModel.loadData(data.exchangeItemList)
            }

            override fun onError(c: Int, erroe: String?) {
                // A null message is shown as an empty string on both tabs.
                messageViewModel.showError(erroe ?: "")
                taskList.showError(erroe ?: "")
            }

            override fun onServerError(code: Int) {
                // Each child model gets the message for the same code, then the shared
                // server-error handling runs.
                var errorMsg = HttpUtils.getHttpErrorMsg(context, code)
                messageViewModel.showError(errorMsg)
                errorMsg = HttpUtils.getHttpErrorMsg(context, code)
                taskList.showError(errorMsg)
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    private fun startPolling() {
        // The null check keeps a single loop. Each pass waits 60000 ms and refetches, until
        // onDestroy or a response without polled tasks cancels it.
        if (pollJob == null) pollJob = GlobalScope.launch {
            while (isActive) {
                delay(60 * 1000L)
                fetchTaskAndExchange()
            }
        }
    }


    //选项卡点击事件
    private fun reportDefaultSelection() {
        // The report is sent only when the tab actually changes, and the value is set either way.
        if (defaultStatus != selectedStatus.get()) ExchangeReporter
                .reportSwitchTaskTab(activityId)
        selectedStatus.set(defaultStatus)
    }

    private fun reportCurrentSelection() {
        if (activityStatus != selectedStatus.get()) ExchangeReporter
                .reportSwitchExchangeTab(activityId)
        selectedStatus.set(activityStatus)
    }


    private fun applyColors(hasClaimableTask: Boolean, hasClaimableExchange: Boolean) {
        if (colorsApplied) return
        colorsApplied = true

        // Gives defaultStatus (1) when any task is claimable and activityStatus (0) in every other
        // case.
        val newIndex = when {
            hasClaimableTask -> defaultStatus
            hasClaimableExchange -> activityStatus
            else -> activityStatus
        }

        selectedStatus.set(newIndex)
    }

    /**
     * Uses the last status and the lists held by the child models, without a request.
     */
    private fun refreshClaimableFlags() {
        computeClaimableFlags(
                activityState,
                taskList.data, messageViewModel.data

        )
    }

    private fun computeClaimableFlags(
            status: Int,
            taskInfoList: List<TaskInfo>?,
            exchangeItemList: List<ActivityExchangeItem>?
    ) {
        // Example: status 1 with task statuses [0, 1] gives true, status 2 gives false whatever
        // the list holds, and a null list gives false.
        val taskFlag = status == 1 &&
                taskInfoList?.any { it.status == 1 } == true

        // An item counts only when notify is 0 and exchangeStatus is 1. A null list leaves arr
        // null, so the flag is false.
        val arr = exchangeItemList?.any {
            it.notify == 0 && it.exchangeStatus == 1
        }
        val exchangeFlag = status == 1
                && arr == true

        hasClaimableTask.set(taskFlag)
        hasClaimableExchange.set(exchangeFlag)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The loop runs in GlobalScope, so without this cancel it would outlive this model.
        pollJob?.cancel()
        pollJob = null
    }

    override fun onResume() {
        super.onResume()
        if (needsReload) fetchTaskAndExchange()
    }


    private fun finishActivity() {
        // When the context is not an Activity, the command does nothing.
        val act = context as? Activity ?: return
        act.finish()
    }

}
