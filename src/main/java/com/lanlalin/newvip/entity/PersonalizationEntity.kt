/*
 * Extension functions that turn one Personality's status, payWay, price and lv into display text
 * and a text color. Both treat status 1 or 2 as owned, so the text and its color stay in step.
 */
package com.lanlalin.newvip.entity

import androidx.core.content.ContextCompat
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.greendao.entity.Personality
import com.lanlalin.newvip.R

/**
 * 根据购买状态返回不同的文字
 */

fun Personality.getStringPrice(vipLv: Int): String {
    return when {
        // This check runs first, so an owned cash item shows the owned text rather than its price.
        this.status == 1 ||  status == 2 -> {
            BaseApplication.getContext().getString(R.string.new_vip_already_owned)
        }
        this.payWay == PayType.CASH -> {
            "$" + this.price
        }
        else -> {
            if (this.price == 0) {
                // For example, vipLv 3 and lv 5 show the VIP tips text, while vipLv 5 or higher
                // shows plain free text.
                if (vipLv < lv) {
                    BaseApplication.getContext()
                        .getString(R.string.new_vip_week_free_tips_8, "VIP")
                } else {
                    BaseApplication.getContext()
                        .getString(R.string.decorate_friend_info_dress_item_price_free)
                }
            } else {
                this.price.toString()
            }
        }
    }
}

/**
 * 根据购买状态返回不同的文字颜色
 */
fun Personality.getTextColor(): Int {
    return when {
        this.status == 1 || this.status == 2 -> {
            ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_text_brown)
        }
        else -> {
            ContextCompat.getColor(BaseApplication.getContext(), R.color.vip_text_gold)
        }
    }

}
