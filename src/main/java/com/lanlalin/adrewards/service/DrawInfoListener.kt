/*
 * Reduces the draw-info reply to a boolean for checkDrawAvailable, answering false on a null body,
 * onError or onServerError(code, e).
 */
package com.lanlalin.adrewards.service

import com.lanlalin.adrewards.entity.DrawInfo
import com.lanlalin.common.base.web.OnResponseListener

class DrawInfoListener(private val listener: (Boolean) -> Unit) : OnResponseListener<DrawInfo?>() {
    override fun onSuccess(info: DrawInfo?) {
        if (null != info) {
            val dailyLimit = info.dailyDrawLimit ?: 0
            val todayDraw = info.todayDrawTimes ?: 0
            // Missing counts become 0, so no limit means false; limit 3 with 2 draws today gives
            // true, with 3 gives false.
            listener(dailyLimit != 0 && dailyLimit > todayDraw)
        } else {
            listener(false)
        }
    }

    override fun onError(code: Int, message: String?) {
        listener(false)
    }

    /** The failure comes on to onServerError(code, e), which answers false. */
    override fun onServerError(code: Int) {
    }

    override fun onServerError(code: Int, e: Throwable?) {
        listener(false)
    }
}
