/*
 * Holds the result of a chest exchange: new coin and key balances, the granted rewards, an update
 * flag and check results.
 */
package com.lanlalin.halloween.entity

import com.lanlalin.center.entity.repeat.response.CheckResult

data class ChestExchangeResponse(
    val coin: Int,
    val rewardList: List<Reward>,
    val surplusKey: Int,
    val needUpdate: Int,
    val checkResults: List<CheckResult>
)
