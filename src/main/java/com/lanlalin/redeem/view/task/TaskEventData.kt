/*
 * Holds the tasks of one list and answers the list's loads from them. setItems and showError
 * change that state and send a refresh under this list's token. onLoadData then answers with the
 * error when one is set, or else with a copy of the tasks once any have been set. Each task gets a
 * TaskItemViewModel with a TaskItemHelper of this list's type.
 */
package com.lanlalin.redeem.view.task

import android.content.Context
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.redeem.BindingIds
import com.lanlalin.redeem.R

/**
 * The task list of a task activity (type 0) or of the task tab of a task-and-exchange activity
 * (type 2). It fetches nothing itself: the screen's model pushes in the tasks or an error, and the
 * list replays them.
 */
class TaskEventData(context: Context, private val activityId: String, private val type: Int) :
    DataListModel<TaskInfo>(context) {
    private val tasks = ArrayList<TaskInfo>()
    private var errorMessage: String? = null
    /**
     * False until the first non-null setItems; until then a load is left unanswered.
     */
    private var loaded = false

    override fun getRefreshToken(): String = "token.refresh.redeem.type.task"

    override fun getData(): List<TaskInfo> = tasks

    fun setItems(newTasks: List<TaskInfo>?) {
        // A null list keeps the old tasks and error and sends no refresh.
        if (newTasks == null) return
        errorMessage = null
        loaded = true
        tasks.clear()
        tasks.addAll(newTasks)
        Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
    }

    fun loadData(newTasks: List<TaskInfo>?) = setItems(newTasks)

    fun showError(msg: String) {
        errorMessage = msg
        Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
    }

    override fun getItemViewModel(info: TaskInfo?): ListItemViewModel<TaskInfo>? {
        // The position is the index of the first equal task, or -1 for a task not in the list.
        return info?.let { TaskItemViewModel(context, it, activityId, type, tasks.indexOf(it), TaskItemHelper(type)) }
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<TaskInfo>?) {
        itemBinder.bindItem(BindingIds.ID_VIEW_MODEL, R.layout.redeem_item_task_activity)
    }

    override fun onLoadData(listener: OnResponseListener<List<TaskInfo>?>?) {
        listener ?: return
        // The error goes first, with code 0; a later setItems clears it.
        errorMessage?.let { listener.onError(0, it); return }
        // Sends a copy, so the listener's list is not changed by a later setItems.
        if (loaded) listener.onSuccess(ArrayList(tasks))
    }
}
