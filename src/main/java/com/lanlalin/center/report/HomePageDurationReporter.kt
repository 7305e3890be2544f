/*
 * Measures the time until the home page is reached and reports it as an analytics event. The
 * timestamps live in the companion object and are shared process-wide. A caller sets the home-page
 * start, then reportEnterHomePage reports and clears both timers.
 */
package com.lanlalin.center.report

import android.content.Context
import android.util.Log
import com.lanlalin.common.interfaces.ReportDataAdapter

class HomePageDurationReporter {
    companion object {

        private var startTime = 0L
        private var homePageStartTime = 0L

        fun setStartTime(l: Long) {
            this.startTime = l
        }

        fun getStartTime() : Long {
            return this.startTime
        }

        fun setHomePageStartTime(l: Long){
            this.homePageStartTime = l
        }

        private fun getHomePageStartTime() : Long {
            return this.homePageStartTime
        }

        /**
         * 重置timer
         */
        fun resetTimers(){
            setStartTime(0)
            setHomePageStartTime(0)
        }

        /**
         * 进入广场页时,统计进入广场页的总时长.
         */
        fun reportEnterHomePage(context: Context, accountType: String){
            var hpStartTime = getHomePageStartTime()
            Log.d("duration_", "reportEnterHomePage: startTime = $hpStartTime")
            // Zero means the time was never set or was already reported, so nothing is sent in
            // that case.
            if (hpStartTime > 0 && System.currentTimeMillis() > hpStartTime) {

                val map = HashMap<String, String>()
                map["accountType"] = accountType
                // 总时长
                val duration = (System.currentTimeMillis() - hpStartTime) / 1000
                map["time"] = "$duration" // unit s
                ReportDataAdapter.onEvent(context, "duration_enter_homepage", map)
            }

            // Runs even when nothing was sent, so each start is reported at most once.
            this.resetTimers()
        }

    }
}
