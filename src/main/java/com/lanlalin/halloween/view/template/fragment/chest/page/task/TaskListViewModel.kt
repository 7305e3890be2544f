/*
 * Supplies the chest task list with data and item view models. The first load is served from the
 * chest info cached in ChestManager. Later loads fetch from EventApi through
 * TaskListResponseListener. Each row gets a TaskItemViewModel and is inflated from one task item
 * layout, with the item bound as the viewModel variable.
 */
package com.lanlalin.halloween.view.template.fragment.chest.page.task

import android.content.Context
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.halloween.BR
import com.lanlalin.halloween.R
import com.lanlalin.halloween.entity.ChestBoxInfo
import com.lanlalin.halloween.entity.Task
import com.lanlalin.halloween.view.template.ChestManager
import com.lanlalin.halloween.web.EventApi

class TaskListViewModel(context: Context) :
    DataListModel<Task?>(context) {
    override fun getRefreshToken(): String = "token.refresh.chest.list"

    /**
     * Set only after the cache has supplied a task list, so while the cache is empty every load
     * keeps reading from the cache rather than the server.
     */
    private var dataLoaded = false

    fun contextOf(): Context? = context

    /**
     * Every position uses the same layout, whatever the item.
     */
    override fun onItemBind(itemBinder: ItemBinder, position: Int, listItemViewModel: ListItemViewModel<Task?>?) {
        itemBinder.bindItem(BR.viewModel, R.layout.event_chest_page_task_item_view)
    }

    override fun onLoadData(listener: OnResponseListener<List<Task?>?>?) {
        // The first load uses the cached chest info, later loads ask the server
        if (!dataLoaded) {
            val box: ChestBoxInfo? = ChestManager.getInstance().getChestBoxInfo()
            val tasks = box?.taskList
            if (box != null && tasks != null) {
                listener?.onSuccess(tasks)
                dataLoaded = true
            } else {
                // Reports an empty list as a success, so the list shows nothing and no error
                // appears.
                listener?.onSuccess(ArrayList())
            }
        } else {
            // The response listener needs this view model only to get a context for its error
            // tips.
            EventApi.getChestTaskList(context, TaskListResponseListener(listener, this))
        }
    }

    override fun getItemViewModel(task: Task?):  TaskItemViewModel {
        return TaskItemViewModel(context, task)
    }
}
