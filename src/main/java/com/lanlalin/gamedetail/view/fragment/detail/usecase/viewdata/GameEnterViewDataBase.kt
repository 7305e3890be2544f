package com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata

import android.content.Context
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel

/**
 * Base entry of the detail page: with the game's resources up to date (the update check found
 * nothing to download, or the download finished) it enters through the enter use case; otherwise
 * it asks the page for the download reminder, whose confirm starts the download that enters the
 * game when it finishes.
 */
abstract class GameEnterViewDataBase(viewModel: GameDetailViewModel?) : GameEnterAction() {

    protected val model: GameDetailViewModel? = viewModel

    override fun clickEnterHall(context: Context, isTeam: Boolean) {
        enter()
    }

    override fun clickEnterGame(context: Context, isTeam: Boolean) {
        enter()
    }

    private fun enter() {
        val viewModel = model ?: return
        val game = viewModel.gameField.get() ?: return
        val resState = viewModel.resDownloadState
        if (resState.isDownloaded.get() == true) {
            resState.loadingFlag?.set(true)
            viewModel.enterGameUseCase?.enterGame(game)
        } else {
            viewModel.isResumed.set(false)
            resState.updateRemindEvent.call()
        }
    }
}
