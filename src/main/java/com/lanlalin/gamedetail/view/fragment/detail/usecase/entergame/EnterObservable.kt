/*
 * State shared between an enter-game use case and whatever observes it.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame

import androidx.databinding.ObservableField
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.gamedetail.entity.GameModeInfo

class EnterObservable() {
    /**
     * Starts as true, so the fast-start configs and id mappings apply until the flag is set
     * otherwise.
     */
    val fastStartFlag = ObservableField<Boolean>(true)
    /**
     * Receives each GameModeInfo that the use case builds, before enterSuccessListener is called.
     */
    val enterGameModeInfoEvent = SingleLiveEvent<GameModeInfo>()
}
