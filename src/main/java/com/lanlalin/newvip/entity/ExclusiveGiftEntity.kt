/*
 * Extension helpers for gift data: finding a blank reward, labelling a daily item's price, and
 * turning gift responses into item lists.
 */
package com.lanlalin.newvip.entity

import android.text.TextUtils
import com.lanlalin.center.R
import com.lanlalin.center.entity.DailyItem
import com.lanlalin.center.entity.RewardItems
import com.lanlalin.center.entity.isBlank
import com.lanlalin.center.entity.toResultDailyItem
import com.lanlalin.common.base.app.BaseApplication

/**
 * Scans in order and skips entries whose commonReward is null; returns null when no entry is
 * blank, including for an empty list.
 */
fun List<RewardItems>.getBlankRewardItemsIndex(): Int? {
    for (index in indices) {
        val rewardItems = this[index]
        val commonReward = rewardItems.commonReward
        if (commonReward != null) {
            if (commonReward.isBlank()) {
                return index
            }
        }
    }
    return null
}


/**
 * 获取标价文案
 */
fun DailyItem.getStringPrice(): String {
    return if (status == 2) {
        ""
    } else if (TextUtils.isEmpty(localPrice)) {
        // With no local price, a zero price shows a string resource and payType 2 truncates the
        // price (12.9 gives "12"); otherwise the label is "$" plus the double, like "$12.0".
        if (price == 0.0) {
            BaseApplication.getContext().getString(R.string.puzzle_tips_4)
        } else if (payType == 2) {
            price.toInt().toString()
        } else {
            "$" + price.toString()
        }
    } else {
        localPrice!!
    }
}

fun VipGiftResp.toDailyItemList(): MutableList<DailyItem> {
    return mutableListOf<DailyItem>().apply {
        // The list has at most one element: the weekly reward, when it is non-null.
        weeklyReward?.apply {
            add(this)
        }
    }
}

fun VipGiftItemResp.toVipGiftItemResp(): VipGiftItemResp {
    return apply {
        itemList?.forEach {
            it.toResultDailyItem()
        }
    }
}
