/*
 * A page item view model holding a task list view model, initially null, settable only inside the
 * class.
 */
package com.lanlalin.halloween.view.template.fragment.chest.page.task

import com.lanlalin.common.base.viewmodel.ListItemViewModel

class TaskPageViewModel protected constructor() : ListItemViewModel<Int?>(null, null) {
    var taskList: TaskListViewModel? = null
        private set
}
