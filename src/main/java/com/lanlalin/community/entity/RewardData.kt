/*
 * Bundles the successful, failed and pending reward lists with the transfer lists and detail maps.
 * Only the item detail map and the pending list default to empty, so every other field must be
 * given.
 */
package com.lanlalin.community.entity

data class RewardData (
    val decorationDetailsMap: DecorationDetailsMap,
    val gamePropsDetailsMap: GamePropsDetailsMap,
    val itemDetailsMap: Map<String, ItemDetails> = emptyMap(),
    val needUpdate: Int,
    val receiveFailRewardList: List<ReceiveFailReward>,
    val receiveRewardList: List<ReceiveReward> = emptyList(),
    val receiveSuccessRewardList: List<ReceiveSuccessReward>,
    val suitDetailsMap: SuitDetailsMap,
    val transferItemList: List<TransferItem>,
    val transferItemMultiList: List<TransferItemMulti>,
    val vipExp: Int
)
