/*
 * Turns one daily purchase item into a bound list row. At construction it converts the item into a
 * reward list, wraps that list in a PurchaseStatus held by rewardsAdapter, and formats the ratio,
 * price, buy count, diamond-icon and red-point fields. A click asks GiftPurchase for a blank
 * reward index. If it gets one, it opens a PurchaseViewModel for that slot, stores the chosen
 * reward there and refreshes that slot. If it gets none, it starts the purchase with all rewards
 * and the item.
 */
package com.lanlalin.gift.view.purchase

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.DailyItem
import com.lanlalin.center.entity.getStringPrice
import com.lanlalin.center.entity.isShowGdiamondIcon
import com.lanlalin.center.entity.toRewardList
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.gift.GiftPurchase

class DailyPurchaseItemViewModel(
    context: Context,
    val giftType: String,
    item: DailyItem,
    limitExceeded: Boolean
) : ListItemViewModel<DailyItem>(context, item) {

    val rewardItems = item.toRewardList()
    val rewardsAdapter = ObservableField<PurchaseStatus?>()
    val ratioText = ObservableField<String>("")
    val priceText = ObservableField<String>("")
    val showDiamondIcon = ObservableField(false)
    val hasRedPoint = ObservableField(false)
    val buyCountText = ObservableField<String>("")
    val clickCommand = ReplyCommand<Any> { chooseReward() }
    val rewardCount: Int = rewardItems.size

    private fun chooseReward() {
        val index = GiftPurchase.run { rewardItems.findBlankRewardIndex() }
        if (index != null) {
            PurchaseViewModel(context, rewardItems[index]) {
                rewardItems[index].commonReward = it
                rewardsAdapter.get()?.updateRewardAt(index)
            }.show()
        } else {
            GiftPurchase.startPurchase(context, giftType, rewardItems, item)
        }
    }

    init {
        rewardsAdapter.set(PurchaseStatus(context, giftType, limitExceeded, rewardItems))
        // A ratio of "12" becomes "12%", while a null or empty ratio leaves the text empty.
        ratioText.set(if (item.ratio.isNullOrEmpty()) "" else "${item.ratio}%")
        priceText.set(item.getStringPrice())
        showDiamondIcon.set(item.isShowGdiamondIcon())
        // With currentBuyCount 2 and limit 5 the text reads "2/5".
        buyCountText.set("${item.currentBuyCount}/${item.limit}")
        hasRedPoint.set(item.redPoint > 0)
    }
}
