package com.lanlalin.blockymods.entity

import com.lanlalin.blockymods.R
import com.lanlalin.common.base.app.BaseApplication
import java.io.Serializable

/**
 * One page entry of the tribe shop: a dress (resourceId) for a price in tribe golds, how many it
 * gives and for how many days (0: for good), whether the player has bought it (hasPurchase 1).
 */
class TribeShopPageList : Serializable {
    var resourceId: String? = null
    var name: String? = null
    var iconUrl: String? = null
    var price = 0
    var quantity = 0
    var expire = 0
    var hasPurchase = 0

    fun showQuantityText() = "x$quantity"

    fun showExpireText(): String = BaseApplication.getContext().getString(R.string.tribe_shop_expire, expire)
}
