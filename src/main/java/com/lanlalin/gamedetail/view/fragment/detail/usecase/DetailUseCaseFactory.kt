/*
 * Picks, for one Game, the three strategy objects the detail screen uses: a resource-download use
 * case, an enter action built on the view model, and an enter-game use case. Each method computes
 * an engine type from isNewEngine, isUgc and startParams through EngineEnv.getEngineType and
 * branches on it. Types 1, 4 and 5 map to fixed classes, and any other value falls back on whether
 * isUgc is zero. For type 1, the view-data and enter-game choices also depend on
 * gameId.isGameModeValid(). The methods share no state, and each one recomputes the engine type on
 * its own.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase

import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.gamedetail.entity.GameModeInfo
import com.lanlalin.gamedetail.utils.isGameModeValid
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterGameBedwars
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterGameEngineFive
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterGameEngineFour
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterGameEngineOther
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterGameRemappedId
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterGameStandard
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterGameUseCase
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterObservable
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.BaseUseCase
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadClassic
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadEngineFive
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadEngineFour
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadEngineOne
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUgc
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2
import com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata.DefaultGameEnterViewData
import com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata.GameDetailTabViewData
import com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata.GameDetailViewDataBase
import com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata.GameEnterAction
import com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata.GameEnterViewData
import com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata.UgcGameViewData
import com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata.ViewDataEngineOther
import com.lanlalin.greendao.entity.Game

/**
 * Has no instance members; callers reach the builders through the companion, for example
 * DetailUseCaseFactory.createEnterGameUseCase(game, observable, listener).
 */
class DetailUseCaseFactory {

    /**
     * Because the companion is named, its functions can be called as DetailUseCaseFactory.createX
     * or as DetailUseCaseFactory.factory.createX.
     */
    companion object factory {

        // Engine types 1, 4 and 5 get their own use cases; the rest are split by the UGC flag.
        fun createResDownloadUseCase(game: Game, resObservable: ResDownloadUseCase2): BaseUseCase {
            val gameEngineType = EngineEnv.getEngineType(
                game.isNewEngine,
                game.isUgc,
                game.startParams
            )

            return when (gameEngineType) {
                1 -> {
                    ResDownloadEngineOne(resObservable)
                }
                4 -> {
                    ResDownloadEngineFour(resObservable)
                }
                5 -> {
                    ResDownloadEngineFive(resObservable)
                }
                else -> {
                    // Only an exact 0 selects the classic downloader; any other isUgc value
                    // selects the UGC one.
                    if (game.isUgc == 0) {
                        ResDownloadClassic(resObservable)
                    } else {
                        ResDownloadUgc(resObservable)
                    }
                }
            }

        }
        /**
         * Follows the same engine-type split as createResDownloadUseCase, and every result wraps
         * the same gameDetailViewModel.
         */
        fun createViewDataUseCase(
            game: Game,
            gameDetailViewModel: GameDetailViewModel
        ): GameEnterAction {
            val gameEngineType = EngineEnv.getEngineType(
                game.isNewEngine,
                game.isUgc,
                game.startParams
            )

            return when (gameEngineType) {
                1 -> {
                    // For example, a type 1 game whose gameId passes isGameModeValid gets the tab
                    // view data, and any other type 1 game gets the base view data.
                    if (game.gameId.isGameModeValid()) {
                        GameDetailTabViewData(gameDetailViewModel)
                    } else {
                        GameDetailViewDataBase(gameDetailViewModel)
                    }
                }
                4 -> {
                    DefaultGameEnterViewData(gameDetailViewModel)
                }

                5 -> {
                    ViewDataEngineOther(gameDetailViewModel)
                }
                else -> {
                    if (game.isUgc == 0) {
                        GameEnterViewData(gameDetailViewModel)
                    } else {
                        UgcGameViewData(gameDetailViewModel)
                    }
                }
            }
        }

        /**
         * enterObservable and enterSuccessListener go unchanged into the chosen use case, which
         * sets the event value and then calls the listener once per entry.
         */
        fun createEnterGameUseCase(
            game: Game,
            enterObservable: EnterObservable,
            enterSuccessListener: (gameModeInfo: GameModeInfo) -> Unit
        ): EnterGameUseCase {
            val gameEngineType = EngineEnv.getEngineType(
                game.isNewEngine,
                game.isUgc,
                game.startParams
            )

            return when (gameEngineType) {
                1 -> {
                    // EnterGameBedwars extends EnterGameRemappedId but replaces mapGameId without
                    // calling super, so only its own id rules apply.
                    if (game.gameId.isGameModeValid()) {
                        EnterGameBedwars(enterObservable, enterSuccessListener)
                    } else {
                        EnterGameRemappedId(enterObservable, enterSuccessListener)
                    }
                }
                4 -> {
                    EnterGameEngineFour(enterObservable, enterSuccessListener)
                }

                5 -> {
                    EnterGameEngineOther(enterObservable, enterSuccessListener)
                }
                else -> {
                    // Both classes here keep the identity mapGameId from DefaultEnterGameUseCase,
                    // because EnterGameEngineFive only extends EnterGameStandard.
                    if (game.isUgc == 0) {
                        EnterGameStandard(enterObservable, enterSuccessListener)
                    } else {
                        EnterGameEngineFive(enterObservable, enterSuccessListener)
                    }
                }
            }
        }
    }
}
