package com.lanlalin.newvip.entity

import com.lanlalin.center.entity.Reward

/**
 * One old prop converted: the item given up and the item it became.
 */
data class TransferResp(
    val originalItem: Reward?,
    val transferItem: Reward?
)
