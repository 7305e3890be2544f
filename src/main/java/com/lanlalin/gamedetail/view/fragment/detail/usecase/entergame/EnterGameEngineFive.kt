/*
 * Adds nothing to EnterGameStandard, so it runs the default flow and leaves game ids unchanged.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame

import com.lanlalin.gamedetail.entity.GameModeInfo

open class EnterGameEngineFive(enterObservable: EnterObservable, enterSuccessListener: (gameModeInfo: GameModeInfo) -> Unit) : EnterGameStandard(enterObservable, enterSuccessListener)
