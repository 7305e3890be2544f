/*
 * Compares device records for ListAdapter: two entries are the same item when they are equal, and
 * their contents are unchanged when their user ids match.
 */
package com.lanlalin.login.view.fragment.devicerecord

import androidx.recyclerview.widget.DiffUtil
import com.lanlalin.login.entity.DeviceRecordList

object DeviceRecordDiffCallback : DiffUtil.ItemCallback<DeviceRecordList>() {
    override fun areItemsTheSame(oldItem: DeviceRecordList, newItem: DeviceRecordList): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DeviceRecordList, newItem: DeviceRecordList): Boolean {
        return oldItem.userId == newItem.userId
    }
}
