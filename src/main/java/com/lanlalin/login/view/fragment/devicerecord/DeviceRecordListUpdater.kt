/*
 * Feeds device record lists into the adapter with submitList, logging each update first.
 */
package com.lanlalin.login.view.fragment.devicerecord

import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.login.entity.DeviceRecordList

internal class DeviceRecordListUpdater(private val deviceRecordAdapter: DeviceRecordAdapter) : (List<DeviceRecordList>?) -> Unit {
    override fun invoke(deviceRecords: List<DeviceRecordList>?) {
        // A null emission is skipped, so the adapter keeps showing its previous list.
        if (deviceRecords != null) {
            SandboxLogUtils.d("deviceRecordViewModel.deviceRecordLiveData notifyDataSetChanged")
            deviceRecordAdapter.submitList(deviceRecords as MutableList<DeviceRecordList>)
        }
    }
}
