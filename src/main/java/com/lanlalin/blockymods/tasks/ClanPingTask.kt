/*
 * Fetches a list of clan ping targets on the IO dispatcher, measures the delay to each target's
 * url and posts each positive delay back to that same url, keyed by clan. If the list request
 * fails, the error branch reports the cause through PingDelayEvent and logs it. The work is
 * launched on GlobalScope, so it is not tied to the caller's lifecycle and the captured context is
 * held until the coroutine ends.
 */
package com.lanlalin.blockymods.tasks

import android.content.Context
import com.lanlalin.businessevent.PingDelayEvent
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.repository.game.entity.ClanData
import com.lanlalin.repository.game.entity.PingData
import com.lanlalin.repository.game.web.GameApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ClanPingTask {

    /**
     * 启动ping消息任务
     */
    fun launchPingTask(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            when (val response = GameApi.getGamePingList()) {
                is NetworkResponse.Success -> {
                    SandboxLogUtils.tag("<<<<<ping>>>>>").e("getGamePingList ${response.body.data}")
                    // A null list does nothing and null entries are skipped; pingClan suspends, so
                    // targets are pinged one after another, not in parallel.
                    response.body.data?.forEach {
                        if (it != null) {
                            pingClan(it)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    // Each error branch reports a short cause string, for example an API error
                    // with code 500 is reported as "ApiError 500".
                    PingDelayEvent.reportPingDelay(
                        context,
                        "ApiError ${response.code}"
                    )
                    SandboxLogUtils.tag("<<<<<ping>>>>>")
                        .i("getGamePingList ApiError ${response.code}")
                }
                is NetworkResponse.NetworkError -> {
                    PingDelayEvent.reportPingDelay(
                        context,
                        "NetworkError ${response.error}"
                    )
                    SandboxLogUtils.tag("<<<<<ping>>>>>")
                        .i("getGamePingList NetworkError ${response.error}")
                }
                is NetworkResponse.UnknownError -> {
                    PingDelayEvent.reportPingDelay(
                        context,
                        "UnknownError ${response.error}"
                    )
                    SandboxLogUtils.tag("<<<<<ping>>>>>")
                        .e("getGamePingList UnknownError ${response.error}")
                }
            }
        }
    }

    private suspend fun pingClan(data: ClanData){
        val delay = GameApi.getGameNetPing(data.url)
        // A zero or negative delay is treated as a failed measurement, so nothing is posted for
        // that clan.
        if (delay <= 0) return
        // The body maps the clan to its delay as an Int, e.g. clan "A" with delay 85 gives {"A":
        // 85}.
        val param = PingData(linkedMapOf(data.clan to delay.toInt()))
        GameApi.postGameNetPing(data.url, param)
        SandboxLogUtils.tag("<<<<<ping>>>>>").e("pingTest delay:$delay")
    }
}
