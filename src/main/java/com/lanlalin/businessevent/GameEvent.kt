/*
 * Sends in-game analytics: throttled key and touch click events, a performance sample, icon clicks
 * and dispatch steps. The two click reporters share one lastEventTime and one interval, so a key
 * click and a touch click throttle each other. The interval is read from StatisticsReporter only
 * on the first click call and is never re-read.
 */
package com.lanlalin.businessevent

import android.content.Context
import com.lanlalin.center.router.manager.StatisticsReporter
import com.lanlalin.common.interfaces.ReportDataAdapter

object GameEvent {

    private var lastEventTime = 0L
    /**
     * Milliseconds; stays at 10 s unless StatisticsReporter supplies a positive value.
     */
    private var interval = 10 * 1000
    private var defaultInterval = 10 * 1000
    private var initialized = false

    /**
     * Treats the reported interval as seconds, converts it to ms and raises it to at least 10 s;
     * for example, 5 gives 10000 and 30 gives 30000, while 0 or a negative value keeps the
     * default.
     */
    private fun initInterval() {
        if (initialized) return
        val time = StatisticsReporter.getReportInterval()
        if (time > 0) {
            interval = (time * 1000).coerceAtLeast(defaultInterval)
        }
        initialized = true
    }

    fun reportKeyClick(context: Context, param: String) {
        initInterval()
        val curTime = System.currentTimeMillis()
        // Sends only when more than interval ms have passed since the previous call, whether or
        // not that call sent anything. Because lastEventTime is updated either way, clicks kept
        // closer together than the interval keep suppressing events.
        if (curTime - lastEventTime > interval) {
            ReportDataAdapter.onEvent(context, "game_key_click_event", param)
        }
        lastEventTime = curTime
    }

    fun reportFpsAndPing(context: Context,
                         gameId : String,
                         fps: Int,
                         ping: Int,
                         netPing: Int,
                         icmpPing: Int,
                         gameRss: Int,
                         gameVm: Int,
                         engineVersion: Long,
                         ramPss: Long){
        // linkedMapOf keeps insertion order, which here differs from the parameter order.
        val map = linkedMapOf(
            "game_id" to gameId,
            "fps" to fps,
            "ping" to ping,
            "net_ping" to netPing,
            "icmp_ping" to icmpPing,
            "engine_version" to engineVersion,
            "ram_pss" to ramPss,
            "game_rss" to gameRss,
            "game_vm" to gameVm,
        )
        ReportDataAdapter.onEvent(context, "fps_and_ping_event", map)
    }

    fun reportTouchClick(context: Context, param: String) {
        initInterval()
        val curTime = System.currentTimeMillis()
        if (curTime - lastEventTime > interval) {
            ReportDataAdapter.onEvent(context, "game_touch_click_event", param)
        }
        lastEventTime = curTime
    }

    /**
     * 游戏图标点击
     * @param gameId 游戏id
     * @param tab tab
     * @param pageName 页面名
     */
    fun reportGameIconClick(context: Context, gameId: String?, tab: String?, pageName: String?) {
        val map = linkedMapOf("game_id" to gameId, "tab" to tab, "page_name" to pageName)
        ReportDataAdapter.onEvent(context, "gameicon_click", map)
    }

    /**
     * 游戏调度流程上报
     *
     * @param processStep 流程步骤
     * @param errorInfo 错误信息
     */
    fun reportDispatchProcess(context: Context, gameId: String?, processStep: Int, errorInfo: String?) {
        // A null gameId or errorInfo is still put into the map as a null value.
        val map = mutableMapOf<String, Any?>("game_id" to gameId, "initialize_process" to processStep, "error_info" to errorInfo)
        ReportDataAdapter.onEvent(context, "game_dispatch_process", map)
    }
}
