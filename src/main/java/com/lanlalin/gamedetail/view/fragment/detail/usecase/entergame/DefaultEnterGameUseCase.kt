/*
 * Runs the shared enter-game flow. enterGame stops on a null gameId or a missing app context, maps
 * the id through the overridable mapGameId, stores an ad-ready flag, builds a GameModeInfo and
 * then reports a click event. The mode configs come from getPartyCreateGameConfigs, where
 * fastStartFlag picks between the fast-start list and the hall list. checkGameModeAndEnterGame
 * always sets enterGameModeInfoEvent before it calls enterSuccessListener.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame

import android.text.TextUtils
import com.lanlalin.center.entity.AllGameIdInfo
import com.lanlalin.center.router.manager.AdsManager2
import com.lanlalin.center.utils.GameIdFilter
import com.lanlalin.center.utils.GameUtils
import com.lanlalin.center.utils.SharedPrefUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.gamedetail.entity.GameModeInfo
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.gamedetail.utils.toGameModeJson
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.PartyCreateGameConfig

/**
 * Open so that subclasses can replace mapGameId, and enterObservable is public so that they can
 * read fastStartFlag.
 */
open class DefaultEnterGameUseCase(
    val enterObservable: EnterObservable,
    private val enterSuccessListener: (gameModeInfo: GameModeInfo) -> Unit
) : EnterGameUseCase() {
    /**
     * Chooses one of three GameModeInfo shapes based on how many configs there are: none, exactly
     * one, or more than one.
     */
    open fun checkGameModeAndEnterGame(realGameId: String, remoteGameDetail: Game) {
        val partyCreateGameConfigs = getPartyCreateGameConfigs(remoteGameDetail)
        val gameIdInfo = AllGameIdInfo()
        gameIdInfo.gameDetail = remoteGameDetail.gameDetail
        gameIdInfo.gameName = remoteGameDetail.gameTitle
        when {
            // With a null or empty list, GameModeInfo gets null configs and a null id info, so
            // only realGameId and the game are carried.
            partyCreateGameConfigs.isNullOrEmpty() -> {
                ResUpdateChecker.logDebug(javaClass, "checkGameModeAndEnterGame", "partyCreateGameConfigs.isNullOrEmpty")
                val gameModeInfo = GameModeInfo(
                    null,
                    null,
                    realGameId,
                    remoteGameDetail
                )
                enterObservable.enterGameModeInfoEvent.value = gameModeInfo
                enterSuccessListener.invoke(gameModeInfo)
            }
            partyCreateGameConfigs.size == 1 -> {
                val config = partyCreateGameConfigs[0]
                var source = ""
                // If gameMode is empty, source stays "" and toGameModeJson is not called.
                if (!TextUtils.isEmpty(config.gameMode)) {
                    source = config.gameMode.toGameModeJson()
                }
                ResUpdateChecker.logDebug(javaClass, "checkGameModeAndEnterGame", "partyCreateGameConfigs.size == 1")
                val gameModeInfo = GameModeInfo(
                    partyCreateGameConfigs,
                    gameIdInfo,
                    realGameId,
                    remoteGameDetail,
                    false,
                    source
                )
                enterObservable.enterGameModeInfoEvent.value = gameModeInfo
                enterSuccessListener.invoke(gameModeInfo)
            }
            else -> {
                // With two or more configs, the fifth argument is true and no source is passed, in
                // contrast to the false used in the single-config branch.
                ResUpdateChecker.logDebug(javaClass, "checkGameModeAndEnterGame", "partyCreateGameConfigs.size > 1")
                val gameModeInfo = GameModeInfo(
                    partyCreateGameConfigs,
                    gameIdInfo,
                    realGameId,
                    remoteGameDetail,
                    true
                )
                enterObservable.enterGameModeInfoEvent.value = gameModeInfo
                enterSuccessListener.invoke(gameModeInfo)
            }
        }
    }

    open fun getPartyCreateGameConfigs(remoteGameDetail: Game): List<PartyCreateGameConfig>? {
        // A null value in fastStartFlag counts as false, so that case reads the hall list.
        val isHot1559NewFlow = (enterObservable.fastStartFlag.get() == true)
        val partyCreateGameConfigs = if (isHot1559NewFlow) {
            remoteGameDetail.gameFastStartModeConfigResponses
        } else {
            remoteGameDetail.gameHallModeConfigResponses
        }

        // For filtered ids, the list comes back only if fast start is on, the game appears in
        // GameUtils.getGameList() with the same non-empty id, and the list is non-empty. For
        // example, a filtered game with fastStartFlag false returns null even when it has hall
        // configs, and so it goes through the empty branch.
        if (GameIdFilter.contains(remoteGameDetail.gameId)) {
            val gameList: List<Game?>? = GameUtils.getGameList()
            val isContains =
                gameList?.any { it != null && !TextUtils.isEmpty(it.gameId) && (it.gameId == remoteGameDetail.gameId) } == true
            return if (isHot1559NewFlow && isContains && !partyCreateGameConfigs.isNullOrEmpty()) {
                partyCreateGameConfigs
            } else {
                null
            }
        } else {
            // Ids that are not filtered get the selected list as it is, which may be null.
            return partyCreateGameConfigs
        }
    }

    override fun enterGame(remoteGameDetail: Game) {
        val gameId = remoteGameDetail.gameId
        if (gameId == null) {
            // 如果 gameId 为空，直接返回
            return
        }

        // Without a context, no flag is saved, no event is set and the listener is not called.
        val context = BaseApplication.getContext() ?: return
        val mappedGameId = mapGameId(gameId)

        // The flag is written before the mode info is published, so it is already stored when
        // enterSuccessListener runs.
        SharedPrefUtils.saveBoolean(context, "is.show.ads", AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId()))
        checkGameModeAndEnterGame(mappedGameId, remoteGameDetail)
        // Reports the mapped id; under EnterGameRemappedId with fast start on, "g1058" is reported
        // as "g1054".
        ReportDataAdapter.onEvent(context, "click_quickaccess", "$mappedGameId")
    }

    override fun mapGameId(gameId: String): String {
        return gameId
    }
}
