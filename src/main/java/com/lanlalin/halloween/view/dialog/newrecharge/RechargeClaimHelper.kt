/*
 * Sends the "received" report before the claim request, so the report goes out even when the
 * request fails. On success the caller's listener runs first, then vouchers are refreshed and the
 * returned rewards are shown in AcquisitionDialog.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.content.Context
import com.lanlalin.businessevent.newrecharge.AccumulatedRechargeReporter
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog

/**
 * Claims a new recharge reward, then refreshes the vouchers and shows the received rewards.
 */
fun claimRechargeReward(
    context: Context,
    taskRewardId: Long,
    activityId: String,
    listener: () -> Unit
) {
    AccumulatedRechargeReporter.reportRechargeRewardReceived(
        activityId,
        taskRewardId.toString()
    )

    takeTaskReward(
        context,
        activityId,
        taskRewardId
    ) { receiveTaskReward ->
        listener.invoke()
        DressVoucherInfoHolder.updateVoucher(context)

        AcquisitionDialog.show2(context, receiveTaskReward)
    }
}
