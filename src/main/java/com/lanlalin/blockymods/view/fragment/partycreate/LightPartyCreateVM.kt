/*
 * Drives the party-creation screen: the view binds to the commands, which either change the
 * selected party type or start creation for currentGame. Creation first asks GameDetailManager for
 * a mini-game token. Unless the error code calls for a login, it then reports the action and
 * fetches the game's mode config from the party repository. The config comes back through one of
 * three callbacks (single config, list, or error), and each one clears the loading flag so another
 * create can start. Results reach the view through the SingleLiveEvent fields in UiEvents, and
 * currentGame must be set before createCommand fires, or nothing happens.
 */
package com.lanlalin.blockymods.view.fragment.partycreate

import android.app.Application
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.businessevent.party.PartyActionEvents
import com.lanlalin.businessevent.party.PartyLogEvents
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AllGameIdInfo
import com.lanlalin.center.entity.MiniGameToken
import com.lanlalin.center.router.manager.GameDetailManager
import com.lanlalin.center.router.manager.StatisticsReporter
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.PartyCreateGameConfig
import com.lanlalin.repository.RepositoryProvider

class LightPartyCreateVM(app: Application) : BaseViewModel<BaseModel>(app) {

    val loadingState = ObservableField(false)
    val createCommand = ReplyCommand<Any> { createCurrentGame() }
    /**
     * Party type code: 1 is public and the default, 2 is private, and 3 is set by friendsCommand;
     * reporting treats every value other than 2 as public.
     */
    val partyType = ObservableField(1)
    val publicCommand = ReplyCommand<Any> { selectPublicMode() }
    val friendsCommand = ReplyCommand<Any> { selectThirdMode() }
    val privateCommand = ReplyCommand<Any> { selectPrivateMode() }

    val uiEvents: UiEvents = UiEvents()
    /**
     * Game the create command acts on; while it is null, createCommand does nothing and
     * getGameIdInfo returns an empty info.
     */
    var currentGame: Game? = null

    /**
     * Keeps createParty from starting a second request while one is in flight; it is set in
     * createParty and cleared by every callback of loadGameConfig.
     */
    private var loading = false
    /**
     * Per game id, whether the config should still be fetched with isLoadLocal true; an entry
     * turns false after any successful callback for that game and is never removed.
     */
    private val loadingStates = LinkedHashMap<String, Boolean>()

    override fun initMessenger() {}

    private fun loadGameConfig(gameId: String?) {
        if (gameId == null) {
            loading = false
            return
        }

        // true until a config for this game has been received
        val isLoadLocal = loadingStates[gameId] ?: true
        RepositoryProvider.getPartyRepository().fetchGameModeConfig(
            this.getApplication(),
            gameId,
            isLoadLocal, { config: PartyCreateGameConfig ->
                loadingStates[gameId] = false
                onConfigLoaded(config)
                // Cleared only after the config has been published, so the view gets it before a
                // new create can start.
                loading = false
                reportCreateEvent(config)
            }, { config: List<PartyCreateGameConfig>? ->
                loadingStates[gameId] = false
                // A list result goes to configListEvent as is; only its first entry, if there is
                // one, is logged by reportCreateEvent.
                publishConfigList(config)
                loading = false
                if (config?.isNotEmpty() == true) {
                    reportCreateEvent(config[0])
                }
            }) { code: Int, _: String? ->
            loading = false
            // Code 0 shows a tip that the selected game is closed; any other code goes to the
            // shared server-error handler.
            if (code == 0) {
                AppToastUtils.showShortNegativeTipToast(
                    this.getApplication(),
                    R.string.party_create_select_game_close
                )
            } else {
                ServerOnError.showOnServerError(this.getApplication(), code)
            }
        }
    }

    private fun createParty(game: Game) {
        val gameId = game.gameId
        // Returns before setting loading when the game has no id, so a missing id never blocks
        // later attempts; a call made while loading is dropped.
        if (gameId == null || loading) return
        loading = true
        val partyType = this.partyType.get()
        PartyActionEvents.reportPartyAction(
            8,
            null, gameId, "create_party",
            if (partyType == 2) "private" else "public", partyType
        )
        loadGameConfig(gameId)
    }

    /**
     * The usage statistic is reported even when config is null; only a non-null config is posted
     * and timed, and type 3 gets no timing event.
     */
    fun onConfigLoaded(config: PartyCreateGameConfig?) {
        StatisticsReporter.reportEvent(
            "user_ranks_num",
            "user_ordinary_behavior",
            "android",
            "1"
        )
        val partyType = this.partyType.get()
        if (config != null) {
            uiEvents.configEvent.value = config
            if (partyType == 2) {
                ReportDataAdapter.onEvent(this.getApplication(), "private_party_time")
            } else if (partyType == 1) {
                ReportDataAdapter.onEvent(this.getApplication(), "public_party_time")
            }
        }
    }

    private fun publishConfigList(list: List<PartyCreateGameConfig>?) {
        StatisticsReporter.reportEvent("user_ranks_num", "user_ordinary_behavior", "android", "1")
        uiEvents.configListEvent.value = list
    }

    /**
     * Copies currentGame into a fresh AllGameIdInfo and turns its integer flags into booleans
     * where only 1 means true; for example, gameMode 1 gives isGameMode true, while 0 or 2 gives
     * false.
     */
    fun getGameIdInfo(): AllGameIdInfo {
        val info = AllGameIdInfo()
        currentGame?.let {
            info.gameDetail = it.gameDetail
            info.gameId = it.gameId
            info.gameName = it.gameName
            info.isGameMode = it.gameMode == 1
            info.isNewEngine = it.isNewEngine == 1
            info.isUgc = it.isUgc == 1
            info.picUrl = it.gameCoverPic
        }
        return info
    }

    private fun setPartyType(partyType: Int) {
        this.partyType.set(partyType)
    }

    /**
     * Falls back to 1 (public) if the observable holds null.
     */
    fun getSelectedPartyType(): Int = this.partyType.get()?:1

    private fun selectThirdMode() {
        setPartyType(3)
    }

    private fun selectPrivateMode() {
        setPartyType(2)
    }

    private fun selectPublicMode() {
        setPartyType(1)
    }

    private fun reportCreateEvent(config: PartyCreateGameConfig?) {
        val context = getApplication<Application>()
        // Game id and language fall back to empty strings when there is no game or config; type 3
        // is logged with mode public but keeps its own type value.
        val gameId = currentGame?.gameId ?: ""
        val partyMode = if (getSelectedPartyType() == 2) "private" else "public"
        val partyType = getSelectedPartyType()
        val language = config?.language ?: ""
        PartyLogEvents.reportPartyLog(
            context, 1,
            2, gameId,
            partyMode, partyType, 0, null, "", null, null, language, 1
        )
    }

    private fun requestGameToken(game: Game) {
        // Uses user id 0 when the account holds none.
        val userId: Long = AccountCenter.newInstance().userId.get()?:0
        val engineVersion = EngineEnv.getEngine(
            game.isNewEngine, game.isUgc,
            game.startParams
        ).engineVersion
        GameDetailManager.fetchMiniGameToken(
            this.getApplication(),
            game.gameId,
            userId,
            engineVersion,
            object : OnResponseListener<MiniGameToken>() {
                override fun onError(code: Int, message: String) {
                    // Codes 2009, 2010 and 2011 ask the view to log in and stop there; any other
                    // error, a server error or success all go on to createParty, and the token
                    // itself is not used here.
                    when (code) {
                        2009, 2010, 2011 -> uiEvents.loginEvent.call()
                        else -> createParty(game)
                    }
                }

                override fun onServerError(code: Int) {
                    createParty(game)
                }

                override fun onSuccess(data: MiniGameToken?) {
                    createParty(game)
                }
            }
        )
    }

    private fun createCurrentGame() {
        currentGame?.let {
            requestGameToken(it)
        }
    }

    /**
     * One-shot events the view observes: a login request, a single config and a config list.
     */
    class UiEvents {
        val loginEvent = SingleLiveEvent<Any>()
        val configEvent = SingleLiveEvent<PartyCreateGameConfig>()
        val configListEvent = SingleLiveEvent<List<PartyCreateGameConfig>>()
    }

}
