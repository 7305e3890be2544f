/*
 * Sends one analytics event, "golden_cube_task_show", through ReportDataAdapter, with the activity
 * id, which may be null, under the key "activityId".
 */
package com.lanlalin.businessevent.goldencube

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

object GoldenCubeEvents {

    fun reportGoldenCubeTaskShow(context: Context, activityId: String?) {
        ReportDataAdapter.onEvent(
            context, "golden_cube_task_show", mapOf("activityId" to activityId)
        )
    }
}
