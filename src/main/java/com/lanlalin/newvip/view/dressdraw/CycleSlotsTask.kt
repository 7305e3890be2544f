/*
 * Animates one reward slot: plays a select sound, then repeatedly clears and re-highlights that
 * slot with pauses between steps, and finally reports true to the listener.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.center.extension.ResultCallback
import com.lanlalin.center.extension.cancelAll
import com.lanlalin.center.extension.launchMain
import com.lanlalin.newvip.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CycleSlotsTask(private val count: Int,
                     private val sleep: Long,
                     private val viewModel: DressDrawViewModel,
                     private val index: Int,
                     private val onListener: ResultCallback<Boolean>) {

    suspend fun CoroutineScope.start(): Job {
        launchMain { viewModel.soundPlayer.play(R.raw.dressdraw_sound_select) }
        // The range is inclusive, so count = 3 makes four passes; each pass suspends for two sleep
        // periods, so with sleep = 100 the loop runs 800 ms.
        for (i in 0..count) {
            delay(sleep)
            launchMain { viewModel.rewardDrawables[index].set(null) }
            delay(sleep)
            launchMain { viewModel.moveHighlightTo(index) }
        }
        return launchMain {
            onListener.onResult(true)
            cancelAll()
        }
    }

}
