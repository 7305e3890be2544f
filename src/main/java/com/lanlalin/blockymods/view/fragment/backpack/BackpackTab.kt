/*
 * Enumerates the backpack's top-level tabs, pairing each with the goods type passed to its page, a
 * selector icon and a description string; RECENT uses -1.
 */
package com.lanlalin.blockymods.view.fragment.backpack

import com.lanlalin.blockymods.R

/**
 * 背包（配置包）一级页 Tab
 */
enum class BackpackTab(val goodsType: Int, val icon: Int, val contentDesc: Int) {
    ALL(0, R.drawable.ic_backpack_all_selector, R.string.backpack_all),
    RECENT(-1, R.drawable.ic_backpack_recent_selector, R.string.backpack_recent),
    EXCHANGE(2, R.drawable.ic_backpack_exchange_selector, R.string.backpack_exchange),
    HANDBOOK(1, R.drawable.ic_backpack_handbook_selector, R.string.backpack_handbook)
    ;
}
