/*
 * Reports VIP page interactions through ReportDataAdapter.onEvent using the caller's Context.
 * Depending on the method, an event carries a small map, a single string value, or no payload.
 * mapCategory converts a name into a category string, with no network or state involved.
 */
package com.lanlalin.businessevent.pay

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

object VipEvents {

/**
 * 上报会员价购轮播图
 *
 * @param currentLevel 当前等级
 */
fun reportCardSlide(context: Context, currentLevel: Int) {
    val map = mutableMapOf<String, Any?>().apply {
        // The level is sent as a string, so 3 becomes "3".
        put("current_level", "$currentLevel")
    }
    ReportDataAdapter.onEvent(context, "vip_main_ui_card_slide", map)
}

/**
 * 上报会员进入页面
 */
fun reportEnter(context: Context, value: String) {
    ReportDataAdapter.onEvent(context, "vip_main_ui_enter", value)
}

/**
 * 将名称映射为上报用的小类，无匹配时返回空串
 */
fun mapCategory(string: String): String {
    // Branches are tested top to bottom and the first substring match wins. "wing_level" gives
    // "superb_wings", and "special_effects_level" gives "level_brand" because "level" is checked
    // before "special_effects". Matching is case-sensitive.
    return when {
        string.contains("wing") ->
            "superb_wings"

        string.contains("exclusive_gif") ->
            "privilege_pack"

        string.contains("perfection_effects") ->
            "vip_super_effect"

        string.contains("level") ->
            "level_brand"

        string.contains("special_effects") ->
            "vip_effect"

        string.contains("person_dress") ->
            "vip_ui_skin"

        string.contains("week_free") ->
            "weekly_costume"

        else -> ""
    }
}

/**
 * 上报会员权益点击
 */
fun reportPrivilegeIconClick(context: Context, value: String) {
    ReportDataAdapter.onEvent(
        context,
        "vip_main_ui_privilege_icon_click",
        value
    )
}

/**
 * 上报会员充值
 *
 */
fun reportRecharge(context: Context) {
    // This event is sent with only the context and event name, with no payload.
    ReportDataAdapter.onEvent(
        context,
        "vip_main_ui_recharge",
    )
}
}
