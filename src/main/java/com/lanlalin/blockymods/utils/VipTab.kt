/*
 * Gives each VIP screen tab its own "vip:"-prefixed key, for example WEEK_FREE maps to
 * "vip:week_free".
 */
package com.lanlalin.blockymods.utils

enum class VipTab(val key: String) {

    HOME("vip:home"),

    WING("vip:wing"),

    EXCLUSIVE_GIFT("vip:exclusive_gift"),

    PERFECTION_EFFECTS("vip:perfection_effects"),

    LEVEL("vip:level"),

    SPECIAL_EFFECTS("vip:special_effects"),

    PERSON_DRESS("vip:person_dress"),

    WEEK_FREE("vip:week_free")

}
