/*
 * A DefaultEnterGameUseCase with no overrides, which EnterGameEngineFour, EnterGameEngineFive and
 * EnterGameEngineOther extend.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame

import com.lanlalin.gamedetail.entity.GameModeInfo

open class EnterGameStandard(enterObservable: EnterObservable, enterSuccessListener: (gameModeInfo: GameModeInfo) -> Unit) : DefaultEnterGameUseCase(enterObservable,enterSuccessListener){
}
