/*
 * An item view model for a TaskInfo that adds nothing to ListItemViewModel, and the task may be
 * null.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.content.Context
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.common.base.viewmodel.ListItemViewModel

class RechargeInfoItemViewModel (private val context: Context, private val taskInfo: TaskInfo?):
    ListItemViewModel<TaskInfo>(context, taskInfo) {
}
