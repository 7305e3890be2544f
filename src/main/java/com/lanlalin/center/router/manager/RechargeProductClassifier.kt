/*
 * Classifies store product IDs by case-sensitive substring matches, so categories overlap and one
 * ID can satisfy several checks. Only isRechargeProduct, and through it isGameRecharge, defers to
 * RechargeResultCallbackManager.
 */
package com.lanlalin.center.router.manager

import com.lanlalin.center.utils.recharge.RechargeResultCallbackManager

object RechargeProductClassifier {
    /**
     * Matching is case-sensitive, so an ID containing DailyGift fails.
     */
    fun isPeriodicGift(productId: String): Boolean {
        return productId.contains("dailygift")
                || productId.contains("weeklygift")
                || productId.contains("monthlygift")
    }

    fun isGrowthFundGcube(productId: String): Boolean {
        return productId.contains("growthfund.gcube")
    }

    fun isGrowthFundGame(productId: String): Boolean {
        return productId.contains("growthfund.game")
    }

    fun isCoupon(productId: String): Boolean {
        return productId.contains("coupon")
    }

    /**
     * Short-circuits: isGame runs only when RechargeResultCallbackManager rejects the ID, and then
     * any ID containing game passes.
     */
    fun isGameRecharge(productId: String): Boolean {
        return isRechargeProduct(productId) || isGame(productId)
    }

    fun isDoubleCube(productId: String): Boolean {
        // Either substring is enough, so an ID containing limit.gcubepack is treated the same as a
        // doublecube one.
        return productId.contains("doublecube")
                || productId.contains("limit.gcubepack")
    }

    fun isMonthCard(productId: String): Boolean {
        return productId.contains("monthcard")
    }

    fun isVoucher(productId: String): Boolean {
        return productId.contains("voucher")
    }

    /**
     * Broad match: an ID containing growthfund.game also passes here, as does any other ID with
     * game anywhere in it.
     */
    fun isGame(productId: String): Boolean {
        return productId.contains("game")
    }

    fun isBwOrXcubes(productId: String): Boolean {
        return productId.contains("and.bw")
                || productId.contains("and.xcubes")
    }

    /** The Bed Wars half of isBwOrXcubes. */
    fun isBedWarProduct(productId: String): Boolean {
        return productId.contains("and.bw")
    }

    /** The xcubes (new Bed Wars) half of isBwOrXcubes. */
    fun isNewBedWarProduct(productId: String): Boolean {
        return productId.contains("and.xcubes")
    }

    fun isWorldCupGift(productId: String): Boolean {
        return productId.contains("worldcupgift")
    }

    /**
     * Also true for doublecube, limit.gcubepack and growthfund.gcube IDs, since each contains
     * cube.
     */
    fun isCube(productId: String): Boolean {
        return productId.contains("cube")
    }

    fun isLimitGiftBag(productId: String): Boolean {
        return productId.contains("limitgiftbag")
    }

    fun isRechargeProduct(productId: String): Boolean {
        return RechargeResultCallbackManager.isRechargeProduct(productId)
    }

    fun isDiamond(productId: String): Boolean {
        return productId.contains("diamond")
    }

    fun isPassCard(productId: String): Boolean {
        return productId.contains("pass.card")
    }

    fun isLifetimePack(productId: String): Boolean {
        return productId.contains("lifetimepack")
    }

    fun isGoldProduct(productId: String): Boolean {
        return productId.contains("gold")
    }

    fun isVipProduct(productId: String): Boolean {
        // Also true for subscription IDs, because vipsub contains vip.
        return productId.contains("vip")
    }

    fun isSubscriptionProduct(productId: String): Boolean {
        return productId.contains("vipsub")
    }

    fun isGiftPackProduct(productId: String): Boolean {
        // Also matches every periodic gift, worldcupgift and limitgiftbag ID, since each contains
        // gift.
        return productId.contains("gift")
    }
}
