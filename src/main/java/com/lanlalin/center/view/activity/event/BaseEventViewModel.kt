/*
 * Serves as the base view model for event screens, exposing an EventLiveData that the matching
 * activity observes. Subclasses push UI requests into eventHolder, and the activity turns them
 * into dialogs, previews or navigation. delayedAction runs onLoad first, then onDelayedTimeout two
 * seconds later on the main thread.
 */
package com.lanlalin.center.view.activity.event

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.Position
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.utils.preview.PreviewHelper
import com.lanlalin.center.view.event.EventLiveData
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.messager.utils.MultiThreadHelper

abstract class BaseEventViewModel<M: BaseModel>(application: Application, bundle: Bundle?) :
    BundleViewModel<M>(application, bundle) {

    val eventHolder = EventLiveData()
    val timeCounter = ObservableField(-1L)
    private val dialogVisible = ObservableField(false)

    open fun onLoad() {}

    open fun onDelayedTimeout() {}

    open fun showPreviewRewardDialog(reward: Reward, position: Position? = null) {
        // Uses the application context, not an activity, and hands over eventHolder so the helper
        // can post its result to the activity's observers.
        PreviewHelper.previewReward(BaseApplication.getContext(), reward, position, eventHolder)
    }

     open fun postReceiveTaskReward(receiveTaskReward: ReceiveTaskReward){
         // The activity's observer on this stream shows the reward dialog.
         eventHolder.receiveTaskRewardEvent.value = receiveTaskReward
     }

    /**
     * Runs [onLoad], then calls [onDelayedTimeout] on the main thread after a 2 second delay.
     * */
    val delayedAction = {
        onLoad()
        MultiThreadHelper.postDelayOnMainThread({
            // delayedAction is a lambda property, so every invocation reruns onLoad and schedules
            // another timeout.
            onDelayedTimeout()
        }, 2000)
    }
}
