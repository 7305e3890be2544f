/*
 * Handles the event that asks to enter a game mode. It copies the remote game detail, then either
 * lets the user pick a mode in PartyGameModeDialog or uses fastStartGameMode directly. Either way
 * it passes the real game id, the game, the mode JSON and isResumed to
 * DialogManager.showFieldDialog.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import android.text.TextUtils
import com.lanlalin.center.router.manager.DialogManager
import com.lanlalin.center.view.dialog.partygamemode.PartyGameModeDialog
import com.lanlalin.gamedetail.entity.GameModeInfo
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.gamedetail.utils.toGameModeJson
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterObservable
import com.lanlalin.greendao.entity.Game

internal class EnterGameModeAction(
    private val enterObservable: EnterObservable,
    private val fragment: BaseGameDetailFragment
) : Function1<GameModeInfo, Unit> {
     override fun invoke(it: GameModeInfo) {
        ResUpdateChecker.logDebug(enterObservable::class.java, "enterGameEvent", "fastStartGameMode = " + it.fastStartGameMode + ", isShowGameModeDialog=" + it.isShowGameModeDialog)
        var gameTemp: Game?
        try {
            // If cloning throws, the shared remoteGameDetail object is passed on as it is.
            gameTemp = it.remoteGameDetail.clone() as Game
        } catch (e: Exception) {
            gameTemp = it.remoteGameDetail
        }
        val game = gameTemp
        if (it.isShowGameModeDialog) {
            val activity = fragment.activity ?: return
            PartyGameModeDialog(activity, it.configs, it.allGameIdInfo) { config ->
                var jsonGameMode = ""
                // A null config or an empty gameMode leaves jsonGameMode empty; otherwise the mode
                // is converted with toGameModeJson.
                if (config != null && !TextUtils.isEmpty(config.gameMode)) {
                    val gameModel = config.gameMode
                    jsonGameMode = gameModel.toGameModeJson()
                }
                DialogManager.showFieldDialog(
                    fragment.activity ?: return@PartyGameModeDialog,
                    it.realGameId,
                    game ?: return@PartyGameModeDialog,
                    jsonGameMode,
                    fragment.gameDetailViewModel?.isResumed
                )
                Unit
            }.show()
        } else {
            // Without the dialog, fastStartGameMode is passed unchanged; a missing activity or
            // game skips the call.
            DialogManager.showFieldDialog(
                fragment.activity ?: return,
                it.realGameId,
                game ?: return,
                it.fastStartGameMode,
                fragment.gameDetailViewModel?.isResumed
            )
        }
    }
}
