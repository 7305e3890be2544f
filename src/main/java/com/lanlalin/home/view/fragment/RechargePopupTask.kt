/*
 * When the timer fires, this task posts its stored optimize object to the model's limitGiftEvent.
 */
package com.lanlalin.home.view.fragment

import com.lanlalin.center.entity.DoubleGcubeInfoOptimize

import java.util.TimerTask

class RechargePopupTask(
    private val model: HomeViewModel,
    private val optimize: DoubleGcubeInfoOptimize,
) :
    TimerTask() {
    /**
     * Runs on the scheduling Timer's background thread.
     */
    override fun run() {
        model.limitGiftEvent.postValue(optimize)
    }
}
