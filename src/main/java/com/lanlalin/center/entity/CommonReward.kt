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
