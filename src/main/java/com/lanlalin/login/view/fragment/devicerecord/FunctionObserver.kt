/*
 * Adapts a plain function into a LiveData Observer, passing every emitted value, null included,
 * straight to that function.
 */
package com.lanlalin.login.view.fragment.devicerecord

import androidx.lifecycle.Observer
import com.lanlalin.login.entity.DeviceRecordList

internal class FunctionObserver(private val function: (List<DeviceRecordList>?) -> Unit) : Observer<List<DeviceRecordList>?> {
    override fun onChanged(t: List<DeviceRecordList>?) {
        function(t)
    }
}
