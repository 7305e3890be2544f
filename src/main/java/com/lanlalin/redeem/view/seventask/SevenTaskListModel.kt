/*
 * Holds seven-task data that is pushed in from outside rather than fetched here. updateTasks or
 * setError stores the result and sends a RefreshMsg on the token getRefreshToken returns.
 * onLoadData then replays the stored tasks or error to the list's listener. Each task becomes a
 * SevenTaskItemViewModel, bound with one shared item layout.
 */
package com.lanlalin.redeem.view.seventask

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

class SevenTaskListModel(context: Context, private val activityId: String, private val index: Int) : DataListModel<TaskInfo>(context) {
    private val tasks = ArrayList<TaskInfo>()
    private var errorMessage: String? = null
    private var loaded = false
    override fun getRefreshToken(): String {
        return "token.refresh.redeem.type.task"
    }

    /**
     * A null list is ignored and sends no refresh. A non-null list, even an empty one, clears any
     * earlier error and replaces the stored tasks.
     */
    fun updateTasks(newTasks: List<TaskInfo>?) {
        if (newTasks == null) return
        errorMessage = null
        loaded = true
        tasks.clear()
        tasks.addAll(newTasks)
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.redeem.type.task")
    }

    override fun getItemViewModel(info: TaskInfo?): ListItemViewModel<TaskInfo>? {
        return if (info == null) {
            null
        } else SevenTaskItemViewModel(context, info, activityId, index)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<TaskInfo>?) {
        itemBinder.bindItem(BindingIds.ID_VIEW_MODEL, R.layout.redeem_item_seven_task_activity)
    }

    /**
     * A stored error takes precedence and is reported with code 0. Before the first updateTasks,
     * the listener gets no callback at all.
     */
    override fun onLoadData(listener: OnResponseListener<List<TaskInfo>?>?) {
        if (errorMessage != null) {
            if (listener != null) {
                listener.onError(0, errorMessage as String?)
            }
            return
        }
        if (loaded && listener != null) {
            listener.onSuccess(tasks)
        }
    }

    fun setError(msg: String) {
        errorMessage = msg
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.redeem.type.task")
    }
}
