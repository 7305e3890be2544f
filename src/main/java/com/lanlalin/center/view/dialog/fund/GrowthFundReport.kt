/*
 * Builds event maps for growth fund analytics and passes them to ReportDataAdapter with the
 * application context.
 */
package com.lanlalin.center.view.dialog.fund

import com.lanlalin.center.entity.GrowthFundRound
import com.lanlalin.center.entity.RewardInfoResp
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 *@Description 成长基金上报
 */
object GrowthFundReport {

    @JvmStatic
    fun reportBuy(eventId: String?, growthFundId: String?, round: GrowthFundRound?) {
        val map = HashMap<String, Any?>()
        map["growthfund_id"] = growthFundId
        // With no round, only growthfund_id is sent.
        round?.let {
            map["growthfund_round"] = it.roundNumber
            // Counts the rewards whose status is not 0. For statuses 1, 2, 0, 0, growthfund_day is
            // 2. A null rewardList leaves it at 0.
            var rewardDay = 0
            it.rewardList?.let { rewardList ->
                val list = ArrayList<RewardInfoResp?>()
                rewardList.forEach { rewardInfoResp ->
                    if (rewardInfoResp.growthFundRewardStatus != 0) {//状态不为0时才会记录
                        list.add(rewardInfoResp)
                    }
                }
                rewardDay = list.size
            }
            map["growthfund_day"] = rewardDay
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), eventId, map)
    }

    @JvmStatic
    fun reportShow(eventId: String?) {
        val map = HashMap<String, Any?>()
        map["event_id"] = eventId
        // The event name is fixed, and the caller's id is sent under the event_id key.
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "gcube_growthfund_show", map)
    }
}
