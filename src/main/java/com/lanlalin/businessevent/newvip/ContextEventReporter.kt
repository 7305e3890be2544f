package com.lanlalin.businessevent.newvip

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点工厂 - Context事件相关
 */
object ContextEventReporter {
    
    /**
     * 上报基础事件 - 使用有Context的类
     * @param context 上下文
     * @param event 事件名称
     */
    fun reportEvent(context: Context, event: String) {
        // The caller's context is passed through, unlike the other reporters here, which use the
        // application context.
        ReportDataAdapter.onEvent(context, event)
    }

    /**
     * 上报包含Long类型参数的事件
     * @param context 上下文
     * @param event 事件名称
     * @param key 属性键名
     * @param propertyValue 属性值
     */
    fun reportKeyedLongEvent(context: Context, event: String, key: String, propertyValue: Long) {
        // The map holds exactly one entry, and key is used as the property name as given.
        ReportDataAdapter.onEvent(context, event, mapOf(key to propertyValue))
    }

    /**
     * 上报包含Long类型参数的事件(变体)
     * @param context 上下文
     * @param event 事件名称
     * @param key 属性键名
     * @param propertyValue 属性值
     */
    fun reportKeyedLongEventOther(context: Context, event: String, key: String, propertyValue: Long) {
        // Same body as reportKeyedLongEvent: a one-entry map with the Long under key.
        ReportDataAdapter.onEvent(context, event, mapOf(key to propertyValue))
    }
}
