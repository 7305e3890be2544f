/*
 * A view model that keeps the context it was built with.
 */
package com.lanlalin.login.view.fragment.devicerecord

import android.content.Context
import com.lanlalin.common.base.viewmodel.ViewModel

class DeviceRecordViewModel(context: Context) : ViewModel() {
    private var context: Context = context
}
