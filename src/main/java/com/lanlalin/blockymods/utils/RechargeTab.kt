/*
 * Gives each recharge screen tab a "recharge:"-prefixed key. FIRST_CHARGE maps to
 * "first_recharge".
 */
package com.lanlalin.blockymods.utils

enum class RechargeTab(val key: String) {

    HOME("recharge:home"),

    MONTHLY_CARD("recharge:monthly_card"),

    FIRST_CHARGE("recharge:first_recharge"),

    DIRECT_PURCHASE_GIFT("recharge:direct_purchase_gift")
}
