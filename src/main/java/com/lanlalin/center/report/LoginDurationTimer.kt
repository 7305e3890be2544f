/*
 * Times the stay on the login page. A caller stores a start timestamp, then
 * getGarenaLoginFragmentTimeMap builds the report fields and clears the timer.
 */
package com.lanlalin.center.report

import android.util.Log
import com.lanlalin.center.entity.AccountCenter

class LoginDurationTimer {
    companion object {
        private var startTime: Long = 0

        fun setStartTime(l: Long) {
            startTime = l
        }

        fun getStartTime(): Long {
            return startTime
        }

        fun getGarenaLoginFragmentTimeMap(): Map<String, String> {
            val mStartTime: Long = startTime
            Log.d("duration_Start", "getGarenaLoginFragmentTimeMap: startTime = $mStartTime")
            val map = HashMap<String, String>()

            val accountType = AccountCenter.newInstance().accountType.get() ?: ""

            // 打开登录页的渠道
            map["accountType"] = accountType

            // Without a start time the map carries only accountType; otherwise time is the whole
            // seconds elapsed.
            if (mStartTime > 0) {
                val duration = (System.currentTimeMillis() - mStartTime) / 1000

                // 登录页面停留总时长 单位s
                map["time"] = "$duration"
            }

            // Cleared on each read, so a second call without a new start omits time.
            startTime = 0L

            return map
        }

    }
}
