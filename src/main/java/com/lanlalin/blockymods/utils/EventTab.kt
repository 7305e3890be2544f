/*
 * Keys prefixed "event:", one per tab of the event centre.
 */
package com.lanlalin.blockymods.utils

/**
 * 记录上次跳转event中心的标签
 */
enum class EventTab(val key: String) {
    TAB_RUNNING("event:running"),// 进行中
    TAB_PREVIEW("event:preview"),// 未开始
    TAB_NOTICE("event:notice") // 即将开启
}
