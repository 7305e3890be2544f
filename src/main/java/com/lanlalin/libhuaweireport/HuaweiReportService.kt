/*
 * Exposes the log manager as a routed service, passing the enable flag and save requests straight
 * to the singleton.
 */
package com.lanlalin.libhuaweireport

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlalin.center.router.moduleApi.IHuaweiReportService

@Route(path = "/huaweireport/service")
class HuaweiReportService : IHuaweiReportService {

    override fun setEnabled(enabled: Boolean) {
        HuaweiLogManager.enabled = enabled
    }

    override fun saveEvents() {
        HuaweiLogManager.saveEvents()
    }
}
