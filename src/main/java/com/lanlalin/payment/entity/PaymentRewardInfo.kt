/*
 * Bundles an optional task reward, an optional message and an integer status.
 */
package com.lanlalin.payment.entity

data class PaymentRewardInfo (
    val rewardData: PaymentReceiveTaskReward?,
    val msg: String?,
    val status: Int
)
