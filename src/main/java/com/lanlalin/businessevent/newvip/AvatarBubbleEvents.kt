/*
 * Reports analytics events through ReportDataAdapter using the application context, so callers
 * need no Context of their own. Each method sends the event name as given. The avatar and bubble
 * variants add a single-entry map keyed avatar_id or bubble_id.
 */
package com.lanlalin.businessevent.newvip

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * 埋点工厂 - 头像和气泡相关事件
 */
object AvatarBubbleEvents {
    
    /**
     * 上报基础事件
     */
    @JvmStatic
    fun reportEvent(eventName: String?) {
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            eventName
        )
    }
    
    /**
     * 上报头像ID事件
     */
    @JvmStatic
    fun reportAvatarEvent(eventName: String?, avatarId: String?) {
        // A null avatarId still produces a one-entry map whose value is null.
        val params = mapOf("avatar_id" to avatarId)
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            eventName,
            params
        )
    }
    
    /**
     * 上报气泡ID事件
     */
    @JvmStatic
    fun reportBubbleEvent(eventName: String?, bubbleId: String?) {
        val params = mapOf("bubble_id" to bubbleId)
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            eventName,
            params
        )
    }
}
