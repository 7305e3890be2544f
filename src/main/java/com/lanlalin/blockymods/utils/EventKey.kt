/*
 * Gives each event a fixed string key, read through the key property. Callers must use these exact
 * strings, since they follow no single pattern.
 */
package com.lanlalin.blockymods.utils

enum class EventKey(val key: String) {

    /**
     * Keys differ in whether they end with ':' (TASK does, SUBMIT_VIDEO does not), so code that
     * joins or compares keys must use each value exactly as written.
     */
    TASK("event:task:"),

    EXCHANGE("event:exchange:"),

    TASK_EXCHANGE("event:task_exchange:"),

    RECHARGE("event:recharge:"),

    SEVEN_DAY("event:seven_day:"),

    WISH("event:wish:"),

    LIMITED("event:limited:"),

    REPRODUCE("event:reproduce:"),

    NEW_RECHARGE("event:new_recharge:"),

    ONE_PURCHASE("event:one_purchase:"),

    CHEST("event:chest:"),

    SUBMIT_VIDEO("event:submit_video"),

    NOTICE_DETAILS("event:notice_details:"),

    OLD_RECHARGE("event:old_recharge"),

    EIGHT_SIGN_EVENT("event:eight_sign_event"),

    NEW_YEAR_2021_GOODS_COLLECT("event:new_year_2021_goods_collect"),

    NOVICE_SIGN_EVENT("event:novice_sign_event"),

    SUMMON_EVENT("event:summon_activity"),

    EASTER("event:easter_activity"),

    PUZZLE_EVENT("event:puzzle_activity"),

    BADGES("event:badges_activity:"),

    CELEBRATION("event:celebration"),

    CONTEST("event:contest_activity"),

    /**
     * "event:world_cup_2022" is a string prefix of the five WORLD_CUP_2022_* keys below, so a
     * startsWith check against it also matches all of them.
     */
    WORLD_CUP_2022("event:world_cup_2022"),

    WORLD_CUP_2022_QUIZ("event:world_cup_2022:quiz"),

    WORLD_CUP_2022_LOTTERY("event:world_cup_2022:lottery"),

    WORLD_CUP_2022_PURCHASE("event:world_cup_2022:purchase"),

    WORLD_CUP_2022_TASK("event:world_cup_2022:task:"),

    WORLD_CUP_2022_GCUBES_DRAW("event:world_cup_2022:gcubes"),

    CUBE_EXPEND("event:cube_expend:"),

    NEWBIE_SEVEN_TASK("event:newbie_seven_task"),

    WATCH_AD_GET_DRESS_TICKET("event:watch_ad_get_dress_ticket"),

    MORE_GCUBE("event:more_gcube"),

    THEME_DECORATION("event:theme_deco"),

    DRESS_DRAW("event:dress_draw"),

    /**
     * "event:dress_draw" (DRESS_DRAW) is a prefix of this key, so the two differ only by the
     * trailing colon.
     */
    DRESS_DRAW_NEW("event:dress_draw:"),

    GROWTH_FUND("event:growth_fund"),

    INCREMENT_DRAW("event:increase_draw:"),

    /**
     * This is the only value that uses hyphens instead of underscores, so it must be copied
     * character for character.
     */
    FOLLOW_OFFICIAL_COMMUNITY("event:bedwar-community-jump-activity")
}
