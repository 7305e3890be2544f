/*
 * Handles the reply to the activity-list request made for the old recharge event link. It first
 * drops titles not meant for the device language, then shows a dialog for a title of type
 * "recharge" and reports the visit. Request errors and server errors become on-screen tips
 * instead.
 */
package com.lanlalin.blockymods.utils

import android.content.Context
import com.lanlalin.blockymods.entity.ActivityTaskTitleList
import com.lanlalin.blockymods.view.dialog.activity.DialogActivityViewModel2
import com.lanlalin.blockymods.web.error.CampaignOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener

/**
 * 获取活动列表，展示充值活动弹窗
 */
class ActivityTaskListener(
    private val context: Context,
    private val from: String?,
    private val url: String?
) : OnResponseListener<ActivityTaskTitleList?>() {
    override fun onSuccess(response: ActivityTaskTitleList?) {
        response?.run {
            DeepLinkJumper.filterByCountry(activityTitleList)
            activityTitleList.forEach { activityTask ->
                if (activityTask?.titleType == "recharge") {
                    DialogActivityViewModel2(
                            context,
                            activityTask.content,
                            activityTask.dateDesc,
                            activityTask.pic,
                            activityTask.titleType
                    ).show()
                    ActivityReport.reportActivityVisit(from, url)
                    // forEach is inline, so this return leaves onSuccess itself, not just the
                    // lambda. Only the first recharge title gets a dialog and a report.
                    return
                }
            }
        }
    }

    override fun onError(code: Int, message: String?) {
        CampaignOnError.showErrorTip(context, code)
    }

    override fun onServerError(code: Int) {
        ServerOnError.showOnServerError(context, code)
    }
}
