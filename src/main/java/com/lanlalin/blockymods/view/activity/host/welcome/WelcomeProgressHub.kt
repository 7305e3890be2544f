/*
 * Runs the last stretch of a welcome progress display, from 90 to 100 percent, over a set number
 * of ticks, and also passes float progress values to one listener. start() arms a run, each tick()
 * raises the percent and tells the tick listener, and the final tick reports 100 and then calls
 * reset().
 */
package com.lanlalin.blockymods.view.activity.host.welcome

object WelcomeProgressHub {

    private var totalTicks = 5
    private var remainingTicks = 0
    private var extraTicks = 0
    private var stepPercent = 0
    private var percent = 90
    private var progressListener: ProgressListener? = null
    private var tickListener: TickListener? = null

    fun start(ticks: Int, listener: TickListener) {
        totalTicks = ticks
        remainingTicks = totalTicks - extraTicks
        extraTicks = 0
        // Integer step: 5 ticks with no early ones gives 10/5 = 2, so the listener sees 92, 94,
        // 96, 98, then 100, while 3 early ticks leave 2 remaining with step 5, giving 95 then 100.
        stepPercent = (10 / remainingTicks.toFloat()).toInt()
        tickListener = listener
    }

    fun tick() {
        // Ticks arriving before start() are counted and taken off the next run
        if (remainingTicks == 0) {
            extraTicks++
            return
        }
        remainingTicks--
        if (remainingTicks > 0) {
            percent += stepPercent
        } else {
            percent = 100
        }
        tickListener?.onTick(percent)
        if (remainingTicks <= 0) {
            reset()
        }
    }

    fun reset() {
        remainingTicks = 0
        tickListener = null
        stepPercent = 0
        percent = 90
    }

    fun setProgressListener(listener: ProgressListener?){
        progressListener = listener
    }

    fun reportProgress(progress: Float){
        progressListener?.onProgress(progress)
    }

    interface TickListener {
        fun onTick(tick: Int)
    }

    interface ProgressListener {

        fun onProgress(progress: Float)
    }
}
