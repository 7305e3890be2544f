/*
 * Provides one place to create the detail logic and its use cases. createLogic builds a new
 * GameDetailLogic on every call. The other three functions pass their arguments unchanged to
 * DetailUseCaseFactory.factory and return what it builds. Callers reach all four through the
 * Creator companion object without creating an instance.
 */
package com.lanlalin.gamedetail.view.fragment.detail.logic

import com.lanlalin.gamedetail.entity.GameModeInfo
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel
import com.lanlalin.gamedetail.view.fragment.detail.usecase.DetailUseCaseFactory
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterGameUseCase
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterObservable
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.BaseUseCase
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2
import com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata.GameEnterAction
import com.lanlalin.greendao.entity.Game

/**
 * Factory for detail logic
 */
class GameDetailLogicFactory {

    companion object Creator {

        /**
         * Each call returns a new, unbound instance, so bindViewModel must run on it before
         * loadGameDetail.
         */
        fun createLogic(): BaseGameDetailLogic {
            return GameDetailLogic()
        }

        fun createResDownloadUseCase(
            game: Game,
            resObservable: ResDownloadUseCase2,
        ): BaseUseCase {
            return DetailUseCaseFactory.factory.createResDownloadUseCase(game, resObservable)
        }

        fun createViewDataUseCase(
            game: Game,
            gameDetailViewModel: GameDetailViewModel,
        ): GameEnterAction {
            return DetailUseCaseFactory.factory.createViewDataUseCase(game, gameDetailViewModel)
        }

        /**
         * enterSuccessListener defaults to a no-op, so callers that do not need the chosen
         * GameModeInfo can leave it out.
         */
        fun createEnterGameUseCase(
            game: Game,
            enterObservable: EnterObservable,
            enterSuccessListener: (GameModeInfo) -> Unit = {},
        ): EnterGameUseCase {
            return DetailUseCaseFactory.factory.createEnterGameUseCase(game,
                enterObservable,
                enterSuccessListener)
        }
    }
}
