/*
 * Reports theme decoration show, preview click, buy click and buy success events through
 * ReportDataAdapter.onEvent. Event names and parameter keys are held as private constants. The
 * show event is keyed by activity id and the other three by dress id, each in a one-entry
 * read-only map.
 */
package com.lanlalin.businessevent.themedecorate

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

object ThemeDecorateEvents {

    /**
     * Event name for showing an activity theme decoration. reportShow sends it together with
     * activityIdKey.
     */
    private val showEventName: String = "theme_dress_show"

    /**
     * 主题装饰的预览点击
     */
    private val previewClickEventName: String = "theme_dress_preview_click"

    /**
     * 主题装饰购买点击
     */
    private val buyClickEventName: String = "theme_dress_buy_click"

    /**
     * 主题装饰购买成功
     */
    private val buySuccessEventName: String = "theme_dress_buy_success"

    /**
     * Key shared by the preview click, buy click and buy success reports.
     */
    private val dressIdKey: String = "dress_id"

    /**
     * Used only by reportShow.
     */
    private val activityIdKey: String = "activity_id"

    /**
     * 活动主题装修展示
     */
    fun reportShow(context: Context, activityId: String) {
        val map = mapOf(activityIdKey to activityId)
        ReportDataAdapter.onEvent(context, showEventName, map)
    }

    /**
     * 主题装饰的预览点击
     */
    fun reportPreviewClick(context: Context, dressId: String) {
        val map = mapOf(dressIdKey to dressId)
        ReportDataAdapter.onEvent(context, previewClickEventName, map)
    }

    /**
     * 主题装饰购买点击
     */
    fun reportBuyClick(context: Context, dressId: String) {
        val map = mapOf(dressIdKey to dressId)
        ReportDataAdapter.onEvent(context, buyClickEventName, map)
    }

    /**
     * 主题装饰购买成功
     */
    fun reportBuySuccess(context: Context, dressId: String) {
        val map = mapOf(dressIdKey to dressId)
        ReportDataAdapter.onEvent(context, buySuccessEventName, map)
    }
}
