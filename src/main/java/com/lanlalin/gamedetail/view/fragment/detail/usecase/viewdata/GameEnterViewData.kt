/*
 * Puts a map resource check in front of the base enter-hall and enter-game actions. Each click
 * first sets isResumed to true and then runs checkMapRes with the game field and the download
 * state. Only a successful callback goes on to the base implementation. A failed check clears
 * isResumed and sends the message to errorEvent.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata

import android.content.Context
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel

open class GameEnterViewData(viewModel: GameDetailViewModel?) : GameEnterViewDataBase(viewModel) {

    override fun clickEnterHall(context: Context, isTeam: Boolean) {
        model?.isResumed?.set(true)
        // If gameField holds null or resDownloadState is null, isResumed is set back to false and
        // the method returns before checkMapRes is called.
        model?.resDownloadUseCase?.checkMapRes(
            context,
            model?.gameField?.get() ?: run { model?.isResumed?.set(false); return },
            model?.resDownloadState ?: run { model?.isResumed?.set(false); return }
        ) { state: Boolean, msg: String? ->
            ResUpdateChecker.logDebug(javaClass, "clickEnterHall", "updateMapRes")
            if (state) {
                super.clickEnterHall(context, isTeam)
            } else {
                model?.isResumed?.set(false)
                model?.resDownloadState?.errorEvent?.value = msg
            }
        }
    }

    /**
     * Same flow as clickEnterHall, except that success goes on to the base clickEnterGame.
     */
    override fun clickEnterGame(context: Context, isTeam: Boolean) {
        model?.isResumed?.set(true)
        model?.resDownloadUseCase?.checkMapRes(
            context,
            model?.gameField?.get() ?: run { model?.isResumed?.set(false); return },
            model?.resDownloadState ?: run { model?.isResumed?.set(false); return }
        ) { state: Boolean, msg: String? ->
            ResUpdateChecker.logDebug(javaClass, "clickEnterGame", "updateMapRes")
            if (state) {
                super.clickEnterGame(context, isTeam)
            } else {
                model?.isResumed?.set(false)
                model?.resDownloadState?.errorEvent?.value = msg
            }
        }
    }
}
