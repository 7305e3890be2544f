/*
 * Result of claiming a task reward: experience, reward lists, transfer items and string-keyed
 * detail maps.
 */
package com.lanlalin.center.entity

import com.lanlalin.center.entity.repeat.response.CheckResult
import com.lanlalin.center.entity.repeat.response.DecAdditionalProperties
import com.lanlalin.center.entity.repeat.response.ItemAdditionalProperties
import com.lanlalin.center.entity.repeat.response.PropsAdditionalProperties

open class ReceiveTaskReward {
    var vipExp: Int = 0
    var avatarFrame: AvatarFrame? = null
        /**
         * Seven properties, this one included, have private setters, so outside code can read them
         * but only this class can assign them; vipExp, receiveRewardList and decorationDetailsMap
         * stay publicly writable.
         */
        private set
    var receiveRewardList: List<ReceiveReward>? = null
    var transferItemList: List<CheckResult>? = null
        private set
    var transferItemMultiList: List<TransferMultiItem>? = null
        private set
    var itemDetailsMap: MutableMap<String, ItemAdditionalProperties>? = null
        private set
    var gamePropsDetailsMap: MutableMap<String, PropsAdditionalProperties>? = null //道具额外数据
        private set
    var suitDetailsMap: MutableMap<String, SuitAdditionalProperties>? = null
        private set
    var decorationDetailsMap: MutableMap<String, DecAdditionalProperties>? = null
    var needUpdate: Int = 0
        private set
}
