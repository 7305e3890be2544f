/*
 * Wardrobe navigation keys; HOME and WARDROBE use one string for both fields, while the two tab-id
 * entries carry only a type.
 */
package com.lanlalin.blockymods.utils

/**
 * 记录上次跳转衣橱的标签
 */
enum class DressTab(val type: String, val key: String) {
    HOME("dress:home", "dress:home"),// 主界面
    WARDROBE("dress:wardrobe", "dress:wardrobe"),// 主界面
    WARDROBE_TAB_STORE_ID("dress:tab", ""),// 记录商店tabid
    WARDROBE_TAB_MY_ID("dress:my:tab", ""),// 记录我的衣服的type

}
