/*
 * Reports a visit to an activity by putting its name and link into an ordered map and passing it
 * to ReportDataAdapter.onEvent with the application context under the "activityvisit" event.
 */
package com.lanlalin.blockymods.utils

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

class ActivityReport {
    companion object {
        fun reportActivityVisit(activityName: String?, activityLink: String?) {
            val map: MutableMap<String, String?> = LinkedHashMap()
            // Null arguments are kept in the map as null values rather than left out.
            map["activity_name"] = activityName
            map["activity_link"] = activityLink
            ReportDataAdapter.onEvent(
                BaseApplication.getContext(),
                "activityvisit",
                map
            )
        }
    }
}
