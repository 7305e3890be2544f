package com.lanlalin.center.utils

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.libres.R

/**
 * Checks if the item is a VIP item.
 */
fun String.isVipItem(): Boolean {
    // Matches by substring and is case-sensitive: "mvp+" matches through "mvp", but "Mvp" matches
    // nothing.
    return contains("vip") || contains("mvp") || contains("VIP")
}

fun String.isDecorationItem(): Boolean {
    // Substring match, so any code containing "suit" counts as a decoration.
    return contains("decoration") || contains("suit")
}

/**
 * Non-null VIP types always get the time reminder, and decoration types get an empty string for
 * qty 0. Everything else, including null, returns the bare quantity, e.g. qty 7 gives "7".
 */
fun getTimeText(carryType: String?, qty: Int):String{
    if(carryType != null){
        if (carryType.isVipItem()){
            return BaseApplication.getContext().getString(
                R.string.decorate_new_dress_time_reminder,
                qty.toString()
            )
        } else if(carryType.isDecorationItem()){
            val time = if (qty == 0) ""
            else BaseApplication.getContext().getString(
                R.string.decorate_new_dress_time_reminder,
                qty.toString()
            )
            return time
        }
    }
    return qty.toString()
}

fun getItemDisplayText(currencyName: String?, carryCode: String?, itemCode: String?, qty: Int):String{
    if(carryCode == null) return ""
    // Order matters: a code containing "item" is treated as an item even if it also contains "vip"
    // or "suit".
    if(carryCode.contains("item")){
       return StringResourceHelper.getItemDescribe(itemCode) ?:""
    } else if(carryCode.isVipItem()){
        return BaseApplication.getContext().getString(R.string.decorate_new_dress_time_reminder, qty.toString())
    } else if(carryCode.isDecorationItem()){
        // For decorations, qty 0 shows the forever label, unlike getTimeText, which returns an
        // empty string.
        return if (qty == 0) BaseApplication.getContext().getString(R.string.decorate_good_details_day_forever)
        else BaseApplication.getContext().getString(R.string.decorate_new_dress_time_reminder, qty.toString())
    } else if(carryCode == "currency" || carryCode == "gold" || carryCode == "bcube" || carryCode == "gcube") {
        // Falls back from the currency name to the item code, then to an empty string.
        return currencyName ?: itemCode?:""
    }
    return itemCode?:""
}

/**
 * Get the name for a currency or item type.
 * The receiver is the item type string (e.g., "currency", "VIP", or specific item carryType)
 * @param code Currency code or special identifier
 * @return Localized name string for the item
 */
fun String.getCurrencyName(code: String?): String? {
    // "VIP" must match exactly here, unlike the substring match in isVipItem. An unknown currency
    // code gives null, and any other receiver defers to getItemName.
    return when (this) {
        "currency" -> {
            when (code) {
                "gold" -> BaseApplication.getContext()?.getString(R.string.gold) ?: ""
                "bcube" -> BaseApplication.getContext()?.getString(R.string.diamond) ?: ""
                "gcube" -> BaseApplication.getContext()?.getString(R.string.gDiamond) ?: ""
                else -> null
            }
        }
        "VIP" -> code
        else -> getItemName()
    }
}

/**
 * Get the icon drawable resource ID for a currency or item type.
 * @param code Currency code
 * @return Drawable resource ID
 */
fun String.getCurrencyIcon(code: String?): Int? {
    // Returns null for unknown codes, so callers need a fallback icon.
    return when (this) {
        "currency" -> {
            when (code) {
                "gcube" -> com.lanlalin.center.R.mipmap.app_ic_gcube_big
                "bcube" -> com.lanlalin.center.R.mipmap.ic_diamond
                "gold" -> com.lanlalin.center.R.mipmap.ic_gold
                else -> null
            }
        }
        "VIP" -> {
            when (code) {
                "mvp" -> com.lanlalin.center.R.drawable.ic_vip_mvp
                "vip" -> com.lanlalin.center.R.drawable.ic_vip_vip
                "mvp+" -> com.lanlalin.center.R.drawable.ic_vip_mvp_plus
                "vip+" -> com.lanlalin.center.R.drawable.ic_vip_vip_up
                else -> null
            }
        }
        else -> getItemIcon()
    }
}

/**
 * Get the icon drawable resource ID for an item type.
 * The receiver is the item type string (e.g., "mvp", "vip", "gold", etc.)
 * @return Drawable resource ID for the item type
 */
fun String.getItemIcon(): Int? {
    return when (this) {
        "experience" -> com.lanlalin.center.R.mipmap.base_ic_icon_vip_exp
        "mvp" -> com.lanlalin.center.R.drawable.ic_vip_mvp
        "vip" -> com.lanlalin.center.R.drawable.ic_vip_vip
        "gold" -> com.lanlalin.center.R.mipmap.ic_gold
        "mvp+" -> com.lanlalin.center.R.drawable.ic_vip_mvp_plus
        "vip+" -> com.lanlalin.center.R.drawable.ic_vip_vip_up
        "bcube" -> com.lanlalin.center.R.mipmap.ic_diamond
        "gcube" -> com.lanlalin.center.R.mipmap.app_ic_gcube_big
        else -> null
    }
}

/**
 * Get the name for an item type.
 * The receiver is the item type string (e.g., "mvp", "vip", "gold", etc.)
 * @return Localized name string for the item type
 */
fun String.getItemName(): String? {
    // VIP tiers use their raw code as the name, and only currencies get localized names; unknown
    // types give null.
    return when (this) {
        "mvp" -> this
        "vip" -> this
        "gold" -> {
            // A null context yields an empty name rather than null.
            BaseApplication.getContext()?.getString(R.string.gold) ?: ""
        }
        "mvp+" -> this
        "vip+" -> this
        "bcube" -> {
            BaseApplication.getContext()?.getString(R.string.diamond) ?: ""
        }
        "gcube" -> {
            BaseApplication.getContext()?.getString(R.string.gDiamond) ?: ""
        }
        else -> null
    }
}

/**
 * The class form the callers use (`ItemDisplayUtils.getItemIcon(type)`); each call goes to the
 * function of the same name above.
 */
object ItemDisplayUtils {
    fun isVipItem(type: String): Boolean = type.isVipItem()
    fun isDecorationItem(type: String): Boolean = type.isDecorationItem()
    fun getTimeText(carryType: String?, qty: Int): String = com.lanlalin.center.utils.getTimeText(carryType, qty)
    fun getItemDisplayText(currencyName: String?, carryCode: String?, itemCode: String?, qty: Int): String =
        com.lanlalin.center.utils.getItemDisplayText(currencyName, carryCode, itemCode, qty)
    fun getCurrencyName(type: String, code: String?): String? = type.getCurrencyName(code)
    fun getCurrencyIcon(type: String, code: String?): Int? = type.getCurrencyIcon(code)
    fun getItemIcon(type: String): Int? = type.getItemIcon()
}
