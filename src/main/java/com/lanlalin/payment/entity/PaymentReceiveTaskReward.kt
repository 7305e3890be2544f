/*
 * Wraps a ReceiveTaskReward response in a single-field payment-side type.
 */
package com.lanlalin.payment.entity

import com.lanlalin.center.entity.ReceiveTaskReward

data class PaymentReceiveTaskReward(
    val rewardResp: ReceiveTaskReward
)
