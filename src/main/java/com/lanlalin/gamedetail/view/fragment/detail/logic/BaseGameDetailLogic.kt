/*
 * Declares the three steps a game detail logic must provide: binding a GameDetailViewModel,
 * loading the detail, and checking the game's resources against a cached and a remote Game.
 */
package com.lanlalin.gamedetail.view.fragment.detail.logic

import android.content.Context
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2
import com.lanlalin.greendao.entity.Game

/**
 * Defines the game detail logic template
 */
abstract class BaseGameDetailLogic {

    abstract fun loadGameDetail(context: Context)

    /**
     * localFlag tells the check whether a local copy of the game exists; GameDetailLogic passes 1
     * when a cached Game was returned and 0 otherwise.
     */
    abstract fun checkGameResources(
        context: Context,
        game: Game?, remoteGameDetail: Game,
        localFlag: Int,
        resObservable: ResDownloadUseCase2,
    )

    abstract fun bindViewModel(gameDetailViewModel: GameDetailViewModel)
}
