/*
 * Runs the download-and-enter flow for a game from a fragment: startGameDetail builds a
 * GameDetailViewModel that shares the caller's download use case and loading flag, registers
 * observers on its events, then initialises it. Update-remind events start a re-download, success
 * events enter the game and clear the loading flag, and game-mode events open either the mode
 * picker or the field dialog. release removes the observers and destroys the view model. Because
 * release also nulls the observer fields, a later startGameDetail on the same instance registers
 * no observers.
 */
package com.lanlalin.blockymods.utils

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lanlalin.center.router.manager.DialogManager
import com.lanlalin.center.view.dialog.partygamemode.PartyGameModeDialog
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.gamedetail.entity.GameModeInfo
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.gamedetail.utils.toGameModeJson
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel
import com.lanlalin.gamedetail.view.fragment.detail.logic.GameDetailLogicFactory
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadSuccessStatus
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.PartyCreateGameConfig

/**
 * 下载资源
 */
class GameDownloadViewManager(private val fragment: Fragment,
                              private val resObservable: ResDownloadUseCase2,
                              private val showLoadingStatus: ObservableField<Boolean>
) {

    /**
     * Null before startGameDetail and after release; every use goes through ?. so calls outside
     * that window do nothing.
     */
    private var viewModel: GameDetailViewModel? = null

    /**
     * Kept in fields so the same instances are passed to observe; release sets them to null.
     */
    private var enterGameUpdateObserver: Observer<Any?>? = Observer {
        onEnterGameUpdateRemind(it)
    }

    private var resDownloadObserver: Observer<ResDownloadSuccessStatus>? = Observer {
        onResDownloadSuccess(it)
    }

    private var enterGameObserver: Observer<GameModeInfo>? = Observer { onEnterGame(it) }


    /**
     * 注销所有的观察者
     */
    private fun unregisterObservers(fragment: Fragment) {
        //移除监听
        viewModel?.resDownloadState?.apply {
            // Removal is by owner, so every observer the fragment registered on these events is
            // dropped, not only this manager's.
            updateRemindEvent.removeObservers(fragment)
            successEvent.removeObservers(fragment)
            viewModel?.entryUseCase?.enterGameModeInfoEvent?.removeObservers(fragment)
        }
        enterGameUpdateObserver = null
        resDownloadObserver = null
        enterGameObserver = null
    }

    private fun launchGameFromConfig(gameModeInfo: GameModeInfo, game: Game?, config: PartyCreateGameConfig?) {
        // Uses the config's game mode converted to JSON; a missing config or empty mode gives "".
        val mode =
                if (config != null && !TextUtils.isEmpty(config.gameMode)) {
                    config.gameMode.toGameModeJson()
                } else {
                    ""
                }

        fragment.context?.let {
            // The elvis return leaves this method without a dialog when there is no game;
            // isResumed is the shared loading flag set in startGameDetail.
            DialogManager.showFieldDialog(it, gameModeInfo.realGameId, game ?: return, mode , viewModel?.isResumed)
        }
    }

    /**
     * 重新下载资源
     */
    private fun onEnterGameUpdateRemind(o: Any?) {
        ResUpdateChecker.logDebug(javaClass, "DownloadViewManager", "enterGameUpdateRemindEvent")
        viewModel?.downloadRes(false)
    }

    /**
     * 进入游戏
     */
    private fun onEnterGame(info: GameModeInfo) {
        info.let {
            ResUpdateChecker.logDebug(javaClass, "enterGameEvent",
                "fastStartGameMode = ${it.fastStartGameMode}, isShowGameModeDialog=${it.isShowGameModeDialog}")
            // The dialog gets a copy of the game; if cloning throws, the original object is used
            // instead.
            val game = try {
                it.remoteGameDetail.clone() as Game
            } catch (e: Exception) {
                it.remoteGameDetail
            }
            // With the picker, the chosen config goes through launchGameFromConfig; otherwise the
            // dialog opens directly with fastStartGameMode.
            if (it.isShowGameModeDialog) {
                fragment.context?.let { context ->
                    PartyGameModeDialog(context, info.configs, info.allGameIdInfo) { gameMode ->
                        launchGameFromConfig(info, game, gameMode)
                    }.show()
                }
            } else {
                fragment.context?.let { context ->
                    DialogManager.showFieldDialog(
                        context, it.realGameId,
                        game ?: return, it.fastStartGameMode, viewModel?.isResumed
                    )
                }
            }
        }
    }

    /**
     * 资源下载完成，处理资源下载完成事件
     */
    private fun onResDownloadSuccess(resDownloadSuccessStatus: ResDownloadSuccessStatus) {
        ResUpdateChecker.logDebug(javaClass, "DownloadViewManager", "resDownloadSuccessEvent")
        // Only a successful result enters the game, but the loading flag is cleared either way.
        if (resDownloadSuccessStatus.result) {
            viewModel?.enterGameAfterDownload(resDownloadSuccessStatus.result)
        }

        viewModel?.resDownloadState?.loadingFlag?.set(false)
    }

    /**
     * 注册所有的观察者
     */
    private fun registerObservers(fragment: Fragment) {
        //监听下载事件
        viewModel?.resDownloadState?.apply {
            // Each elvis return stops registration once release has nulled the observers, so later
            // events are not observed.
            updateRemindEvent.observe(fragment, enterGameUpdateObserver ?: return)
            successEvent.observe(fragment, resDownloadObserver ?: return)
            viewModel?.entryUseCase?.enterGameModeInfoEvent?.observe(fragment, enterGameObserver ?: return)
        }
    }

    fun showHomeProgress(context: Context) {
        // Delegates to the view model; does nothing before startGameDetail or after release.
        viewModel?.checkResAndEnter(context, false, "home_progress")
    }

    fun release(fragment: Fragment) {
        // 取消注册
        unregisterObservers(fragment)
        // 取消viewmodel
        viewModel?.onDestroy()
        viewModel = null
    }

    fun startGameDetail(game : Game, fragment: Fragment) {
        // Each call builds a fresh view model for this game and replaces whatever the field held.
        viewModel = GameDetailViewModel(
            BaseApplication.getApp(),
            game.gameId,
            null,
            null,
            game,
            GameDetailLogicFactory.createLogic(),
            true
        ).also {
            ResUpdateChecker.logDebug(
                GameDownloadViewManager::class.java,
                "DownloadViewManager",
                "GameDetailViewModel start=${it.toString()}"
            )
            // Shares the constructor's use case and loading flag, so state changes made by the
            // view model are visible to the caller's UI.
            it.resDownloadState = resObservable
            it.isResumed = showLoadingStatus
        }
        // Observers are registered before initGameDetail so events raised during initialisation
        // are received.
        registerObservers(fragment)
        // Without a context, initialisation is skipped but the observers stay registered.
        viewModel?.initGameDetail(fragment.context ?: return)
    }
}
