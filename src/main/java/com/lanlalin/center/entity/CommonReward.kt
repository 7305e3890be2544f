package com.lanlalin.center.entity

import com.lanlalin.center.utils.ItemDisplayUtils

/**
 * Open for subclasses; only isOptional comes through the constructor, every other field is
 * assigned after construction.
 */
open class CommonReward(var isOptional: Boolean = false) {
    var decorationState: Int = 0
    var expireTime: String? = null
    var expireTimeStr: String? = null
    var quantity: Int = 0
    var id: String = ""
    var type: String = ""
    var imageUrl: String = ""
    var name: String = ""
    var desc: String = ""

    // Icon resource for the reward type, 0 when the type has none
    fun getResIcon() : Int {
        val resId = ItemDisplayUtils.getItemIcon(type)
        return resId ?: 0
    }
}

/**
 * The reward detail's form of a common reward (its id, type, name, picture, amount and expiry).
 */
fun toReward(reward: CommonReward): Reward = Reward().also {
    it.id = reward.id
    it.type = reward.type
    it.name = reward.name
    it.desc = reward.desc
    it.imageUrl = reward.imageUrl
    it.quantity = reward.quantity
    it.expireTime = reward.expireTime
    it.expireTimeStr = reward.expireTimeStr
}
