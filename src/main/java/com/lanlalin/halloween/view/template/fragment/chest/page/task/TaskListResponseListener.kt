/*
 * Forwards a successful task list to the wrapped listener unchanged. Errors and server errors are
 * instead shown as tips using the list view model's context. The wrapped listener is never told
 * about a failure, and a null listener simply drops results.
 */
package com.lanlalin.halloween.view.template.fragment.chest.page.task

import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.halloween.entity.Task
import com.lanlalin.center.web.error.EventOnError

internal class TaskListResponseListener(
    private val listener: OnResponseListener<List<Task?>?>?,
    private val viewModel: TaskListViewModel
) : OnResponseListener<List<Task?>?>() {
    override fun onError(code: Int, message: String?) {
        EventOnError.showEventErrorTip(viewModel.contextOf(), code)
    }

    override fun onServerError(code: Int) {
        ServerOnError.showOnServerError(viewModel.contextOf(), code)
    }

    override fun onSuccess(tasks: List<Task?>?) {
        listener?.onSuccess(tasks)
    }
}
