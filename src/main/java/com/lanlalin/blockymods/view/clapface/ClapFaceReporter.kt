/*
 * Sends one analytics event named popupbanner for a pop-up image action. It puts the action code
 * next to the response's id, sort, name, link, show and close times and position. A null response
 * sends nothing.
 */
package com.lanlalin.blockymods.view.clapface

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.greendao.entity.ClapFaceImageResponse

object ClapFaceReporter {

    @JvmStatic
    fun reportAction(response: ClapFaceImageResponse?, action: Int) {
        response?.also {
            val data: HashMap<String, Any?> = java.util.HashMap()
            data["action"] = action
            data["popup_id"] = it.imageId
            data["sort_id"] = it.sortId
            data["banner_name"] = it.name
            data["jump_link"] = it.siteUrl
            data["banner_start_time"] = it.showTime
            data["banner_end_time"] = it.closeTime
            data["position"] = it.clientPosition

            ReportDataAdapter.onEvent(BaseApplication.getContext(), "popupbanner", data)
        }
    }
}
