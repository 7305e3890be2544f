/*
 * Adds seven SingleLiveEvent channels to the loading-dialog channel inherited from BaseViewEvent.
 * A view model posts a payload to one field, and the screen observing that field reacts to it. The
 * fields share no state with each other.
 */
package com.lanlalin.center.view.event

import com.lanlalin.center.entity.GotoPageParam
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.entity.RewardPreviewInfo
import com.lanlalin.center.entity.ShowEventDescDialogParam
import com.lanlalin.common.base.event.SingleLiveEvent

/**
 * The events of an event (campaign) screen that BaseEventActivity turns into dialogs and pages.
 */
class EventLiveData : BaseViewEvent() {
    val rewardPreviewEvent = SingleLiveEvent<RewardPreviewInfo>()
    val eventDescDialogEvent = SingleLiveEvent<ShowEventDescDialogParam>()
    val receiveTaskRewardEvent = SingleLiveEvent<ReceiveTaskReward>()
    val rewardDialogEvent = SingleLiveEvent<Reward>()
    val gcubeNotEnoughEvent = SingleLiveEvent<Boolean>()
    val gotoPageEvent = SingleLiveEvent<GotoPageParam>()
    /**
     * Unlike the other channels here, this one carries a plain String instead of an entity.
     */
    val openProductEvent = SingleLiveEvent<String>()
}
