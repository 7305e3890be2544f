/*
 * Holds one process-wide gift list, null until setGifts stores it.
 */
package com.lanlalin.recharge_gift.manager

import com.lanlalin.recharge_gift.entity.Gift

object GiftManager {

    var gifts: List<Gift>? = null
        private set

    fun setGifts(list: List<Gift>){
        this.gifts = list
    }
}
