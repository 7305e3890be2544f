package com.lanlalin.center.entity.task

import androidx.recyclerview.widget.DiffUtil

/**
 * Tasks are the same item when their ids match, and unchanged while their state and target are.
 */
class BaseTaskDiffCallback : DiffUtil.ItemCallback<BaseTask>() {
    override fun areItemsTheSame(oldItem: BaseTask, newItem: BaseTask): Boolean {
        return oldItem.taskId == newItem.taskId
    }

    override fun areContentsTheSame(oldItem: BaseTask, newItem: BaseTask): Boolean {
        return oldItem.status == newItem.status && oldItem.requireValue == newItem.requireValue &&
                oldItem.siteUrlAndroid == newItem.siteUrlAndroid
    }
}
