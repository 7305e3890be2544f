package com.lanlalin.login.view.fragment.devicerecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanlalin.login.entity.DeviceRecordList

/**
 * Holds the past device logins that the forget-password device page lists; kept across
 * configuration changes.
 */
class DeviceRecordListViewModel : ViewModel() {
    private val records = MutableLiveData<List<DeviceRecordList>?>()

    val deviceRecordLiveData: LiveData<List<DeviceRecordList>?> get() = records

    fun setDeviceRecords(list: List<DeviceRecordList>?) {
        records.value = list
    }
}
