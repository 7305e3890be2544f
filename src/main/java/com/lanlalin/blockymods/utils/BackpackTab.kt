/*
 * String keys, all prefixed "backpack:", one per backpack tab.
 */
package com.lanlalin.blockymods.utils

/**
 * 记录上次跳转背包的标签
 */
enum class BackpackTab(val key: String) {
    ALL("backpack:all"),
    RECENT("backpack:recent"),
    EXCHANGE("backpack:exchange"),
    HANDBOOK("backpack:handbook")
}
