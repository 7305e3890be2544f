/*
 * Extension functions derive display and reward data from a DailyItem and convert CommonReward
 * objects. The price text checks currentBuyCount against limit first, then localPrice, then price
 * and payType. toRewardList rebuilds the reward entries: it keeps entries that have a
 * commonReward, rewraps diy entries, and adds an "experience" reward when vipExp is non-zero.
 * toResultDailyItem writes that list back into the item. The CommonReward helpers copy fields into
 * DiyCommonReward or Reward, or test optional entries.
 */
package com.lanlalin.center.entity

import android.text.TextUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.libres.R

//用 toRewardList 的结果替换 rewardItems
fun DailyItem.toResultDailyItem(): DailyItem {
    // Mutates this item and returns the same instance, so every holder of the reference sees the
    // rebuilt list.
    rewardItems = this.toRewardList()
    return this
}

fun DailyItem.isFreePay():Boolean{
    // Uses exact comparison with 0.0, and getStringPrice uses the same test to choose the free or
    // received text.
    return price == 0.0
}

fun DailyItem.isGdiamondPay():Boolean{
    // With payType 2, getStringPrice shows the price as a whole number, for example 120.0 becomes
    // "120".
    return payType == 2
}

//返回首个含 diyCommonRewards 的 index，没有则返回 -1
fun DailyItem.diyCommonRewardsIndex(): Int {
    this.rewardItems.forEachIndexed { i, rewardItem ->
        if (rewardItem.diyCommonRewards != null) {
            // This is a non-local return, so the whole function ends at the first matching entry.
            return i
        }
    }
    return -1
}

//判断是否存在diyCommonReward
fun DailyItem.isContainDiyCommonRewards(): Boolean {
    return this.diyCommonRewardsIndex() != -1;
}

fun DailyItem.isContainVipExp():Boolean{
    return this.vipExp != 0
}



//列表中显示gdiamond 图标
fun DailyItem.isShowGdiamondIcon():Boolean{
    // The icon is hidden once the item is sold out; for example, limit 1 with currentBuyCount 1
    // gives false even for payType 2.
    return this.isGdiamondPay() && this.currentBuyCount < this.limit
}

//列表中显示的price string
fun DailyItem.getStringPrice():String{
    // The sold-out check runs first, so localPrice is ignored once currentBuyCount reaches limit.
    if (currentBuyCount >= limit){
        return if (price == 0.0) BaseApplication.getContext().getString(R.string.puzzle_tips_received) else BaseApplication.getContext().getString(R.string.event_one_purchase_bought)
    }else{
        if (TextUtils.isEmpty(localPrice)){
            // For example, with no localPrice, price 4.99 and payType 0 give "$4.99", and price
            // 50.0 with payType 2 gives "50".
            return if (price == 0.0) BaseApplication.getContext().getString(R.string.decorate_friend_info_dress_item_price_free) else if (isGdiamondPay()) price.toInt().toString() else "$$price"
        }else{
            return localPrice?:""
        }
    }
}


//提取 item reward list
fun DailyItem.toRewardList(): List<RewardItems> {
    val rewards = mutableListOf<RewardItems>()

    if (isContainDiyCommonRewards()) {
        //存在diy rewards
        var isReportVip = false
        rewardItems.forEach {
            if (it.commonReward != null) {
                rewards.add(it)
            } else {
                if (isContainVipExp() && !isReportVip) {
                    val vipExpReward = CommonReward()
                    vipExpReward.type = "experience"
                    vipExpReward.quantity = vipExp
                    vipExpReward.desc = "vip exp"
                    vipExpReward.name = "vip exp"
                    val vipExpRewardItem = RewardItems(vipExpReward, null, 0)
                    rewards.add(vipExpRewardItem)
                    isReportVip = true
                }

                // The entry is replaced by one built on CommonReward(true) that carries the diy
                // rewards, type, title and desc; for example, [A common, B diy] with vipExp 10
                // gives [A, vip exp 10, B'].
                val rewardItem = RewardItems(
                    CommonReward(true),
                    it.diyCommonRewards,
                    it.diyType,
                    it.title,
                    it.desc
                )
                rewards.add(rewardItem)
            }
        }
    } else {
        // Without diy rewards, entries that have no commonReward are dropped and vip exp is
        // appended at the end.
        rewardItems.forEach {
            if (it.commonReward != null) {
                rewards.add(it)
            }
        }

        if (isContainVipExp()) {
            val vipExpReward = CommonReward()
            vipExpReward.type = "experience"
            vipExpReward.quantity = vipExp
            vipExpReward.desc = "vip exp"
            vipExpReward.name = "vip exp"
            val vipExpRewardItem = RewardItems(vipExpReward, null, 0)
            rewards.add(vipExpRewardItem)
        }
    }

    return rewards
}

fun CommonReward?.isVipExpType(): Boolean {
    // The comparison is case-sensitive, and a null receiver or null type gives false.
    return this?.type.equals("experience", false)
}

fun CommonReward.toDiyCommonReward(): DiyCommonReward {
    val reward = DiyCommonReward()
    // Every converted reward is marked optional, whatever the source value.
    reward.isOptional = true
    reward.id = this.id
    reward.quantity = this.quantity
    reward.type = this.type
    reward.imageUrl = this.imageUrl
    reward.name = this.name
    reward.desc = this.desc
    reward.decorationState = this.decorationState
    reward.expireTime = this.expireTime
    reward.expireTimeStr = this.expireTimeStr
    return reward
}

fun CommonReward.toReward(): Reward {
    val reward = Reward()
    reward.id = this.id
    reward.desc = this.desc
    reward.name = this.name
    reward.imageUrl = this.imageUrl
    reward.quantity = this.quantity
    reward.type = this.type
    return reward
}

/**
 * A null receiver gives false; an optional reward counts as blank only when both id and type are
 * empty.
 */
fun CommonReward?.isBlank(): Boolean {
    //isOptional == true && id empty && type empty
    return this != null && this.isOptional && this.id.isEmpty() && this.type.isEmpty()
}

fun CommonReward?.isNotBlank():Boolean{
    // Unlike isBlank, id is not checked, so an optional reward with a non-empty type but an empty
    // id still counts as not blank.
    return this != null && this.isOptional && this.type.isNotEmpty()
}
