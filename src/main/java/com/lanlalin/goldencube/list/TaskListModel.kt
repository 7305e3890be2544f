/*
 * Feeds the task rows from a list pushed in by its owner rather than fetched. onLoadData keeps the
 * list's listener and replays the current tasks at once. updateTasks replaces the tasks and pushes
 * them to that listener, and showError reports a failure to it with code -1.
 */
package com.lanlalin.goldencube.list

import android.content.Context
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.goldencube.BR
import com.lanlalin.goldencube.R
import com.lanlalin.redeem.view.task.TaskItemHelper

/**
 * The task rows of the golden-cube task page, from the activity info its view model loads.
 */
class TaskListModel(context: Context, private val activityId: String, type: Int) :
    DataListModel<TaskInfo>(context, type) {

    private var tasks: List<TaskInfo> = emptyList()
    private var listener: OnResponseListener<List<TaskInfo>>? = null
    private val taskHelper = TaskItemHelper()

    /**
     * Each row gets its position from indexOf on the current tasks, which finds the first equal
     * entry or gives -1 if the item is absent; a null item throws.
     */
    override fun getItemViewModel(item: TaskInfo?): ListItemViewModel<TaskInfo> =
        GoldenCubeTaskItemViewModel(context, item!!, activityId, tasks.indexOf(item), taskHelper)

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<TaskInfo>) {
        itemBinder.bindItem(BR.viewModel, R.layout.golden_cube_item_task_activity)
    }

    override fun onLoadData(listener: OnResponseListener<List<TaskInfo>>?) {
        this.listener = listener
        listener?.onSuccess(tasks)
    }

    fun updateTasks(tasks: List<TaskInfo>?) {
        // A null list is stored as empty, so the page shows no rows. Before any onLoadData the
        // listener is null, so the tasks are only kept for the next load.
        this.tasks = tasks ?: emptyList()
        listener?.onSuccess(this.tasks)
    }

    fun showError(message: String) {
        listener?.onError(-1, message)
    }
}

/**
 * The list layout of the golden-cube task rows.
 */
class GoldenCubeListAdapter : com.lanlalin.common.widget.rv.BaseListLayout() {
    override fun getLayoutId(): Int = R.layout.golden_cube_activity_list_layout
}
