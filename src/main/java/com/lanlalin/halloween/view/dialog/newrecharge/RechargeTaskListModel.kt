/*
 * Feeds a recycler list of recharge tasks from an in-memory list instead of a request.
 * updateTaskList replaces the contents and posts a RefreshMsg on this model's refresh token.
 * onLoadData hands the list to the load listener and first rewrites the first task's taskRewardId
 * to -1000. The binder and the view-model factory then give that row the blank layout and
 * RechargeInfoItemViewModel.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.content.Context
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.halloween.BR
import com.lanlalin.halloween.R

/**
 * 充值任务列表：taskRewardId 为 -1000 的任务使用空白布局
 */
class RechargeTaskListModel(context: Context?, private val activityId: String) :
    DataListModel<TaskInfo>(context) {

    /**
     * Holds the same TaskInfo objects the caller passed in, so the -1000 rewrite in onLoadData
     * also changes the caller's data.
     */
    val taskList = mutableListOf<TaskInfo>()

    /**
     * 更新任务列表并触发刷新
     */
    fun updateTaskList(newData: List<TaskInfo>) {
        taskList.clear()
        taskList.addAll(newData)
        Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
    }

    override fun getRefreshToken(): String {
        return "new.recharge.refresh.token"
    }

    override fun onItemBind(
        itemBinder: ItemBinder,
        position: Int,
        model: ListItemViewModel<TaskInfo>?
    ) {

        // position indexes taskList directly, so it must match the list the adapter received; the
        // emptiness check keeps an empty list from being indexed.
        if (taskList.isNotEmpty() &&
            taskList[position].taskRewardId == -1000L
        ) {
            itemBinder.bindItem(BR.model, R.layout.event_item_new_recharge_blank)
        } else {
            itemBinder.bindItem(BR.model, R.layout.event_item_new_recharge)
        }
    }

    override fun onLoadData(listener: OnResponseListener<List<TaskInfo>>?) {

        // An empty list is still reported as a success, so the listener always gets a callback.
        if (taskList.size == 0) {
            listener?.onSuccess(taskList)
        } else {
            val firstTaskInfo = taskList.first()
            // Every load rewrites the first element, so that task's real id is lost once a load
            // has run.
            firstTaskInfo.taskRewardId = -1000
            listener?.onSuccess(taskList)
        }
    }

    /**
     * A null info always gets a RechargeTaskViewModel.
     */
    override fun getItemViewModel(info: TaskInfo?): ListItemViewModel<TaskInfo> {
        if (info != null &&
            info.taskRewardId == -1000L
        ) {
            return RechargeInfoItemViewModel(context, info)
        }
        return RechargeTaskViewModel(context, info, activityId)
    }
}
