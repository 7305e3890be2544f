/*
 * Backs the game detail page: data-binding fields and click commands, whose clicks become one-shot
 * ViewEvents for the fragment to act on. Entering a game runs checkResAndEnter, which asks
 * GameDetailManager whether resources are ready; if they are, the flow goes through enterGame,
 * startGame and checkClickEnter, then on to the view-data use case. initUseCase must run with the
 * server's Game before entering or downloading, or the use-case calls do nothing. The shared state
 * is resDownloadState: loadingFlag, the resource list and the success and progress events.
 * Messenger and MessageMediator handlers are registered in init and removed in onDestroy.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanlalin.businessevent.EnterGameClickEvent
import com.lanlalin.businessevent.MatchEvent
import com.lanlalin.businessevent.entergame.EnterGameReporter
import com.lanlalin.center.download.entity.DownloadInfoCenter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AdsTurntableInfo
import com.lanlalin.center.entity.AppEngineResourceUpdateResult
import com.lanlalin.center.entity.LikeInfo
import com.lanlalin.center.report.RecommendGameReporter
import com.lanlalin.center.router.manager.AdjustTracker
import com.lanlalin.center.router.manager.EditorManager
import com.lanlalin.center.router.manager.FacebookEventLogger
import com.lanlalin.center.router.manager.GameDetailManager
import com.lanlalin.center.router.manager.StatisticsReporter
import com.lanlalin.center.router.moduleApi.GameActionCallback
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType
import com.lanlalin.center.utils.AnalyticsReporter
import com.lanlalin.center.utils.AppUtils
import com.lanlalin.center.utils.DeviceInfoUtils
import com.lanlalin.center.utils.GameIdUtils
import com.lanlalin.center.utils.GameReportUtils
import com.lanlalin.center.utils.GoodsCodeUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.FirebaseUtils
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.entity.BannerResInfo
import com.lanlalin.gamedetail.utils.hasDownloadedMapFile
import com.lanlalin.gamedetail.utils.hasPendingUpdate
import com.lanlalin.gamedetail.utils.PlayVideoManager
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.gamedetail.view.fragment.detail.logic.BaseGameDetailLogic
import com.lanlalin.gamedetail.view.fragment.detail.logic.GameDetailLogicFactory
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterGameUseCase
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterObservable
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.BaseUseCase
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadSuccessStatus
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2
import com.lanlalin.gamedetail.view.fragment.detail.usecase.viewdata.GameEnterAction
import com.lanlalin.greendao.entity.AuthorInfo
import com.lanlalin.greendao.entity.Game
import com.lanlalin.messager.MessageMediator
import com.lanlalin.messager.callback.Action0
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.gamedetail.GameDetailRepository
import rx.Observable
import java.util.concurrent.TimeUnit

/**
 * isBindFragmentPageField makes reportEnterGameSuccess skip its report. fetchOnInitField is only
 * passed on to resDownloadState during init.
 */
open class GameDetailViewModel(
    private val mApplication: Application,
    @JvmField val gameId: String?,
    @JvmField val lastPage: String?,
    private val gameCode: String?,
    @JvmField val gameNotFetchedFromGameDetailDb: Game,
    private val gameDetailLogic: BaseGameDetailLogic,
    private val isBindFragmentPageField: Boolean = false,
    private val fetchOnInitField: Boolean = false
) : BaseViewModel<BaseModel>(mApplication) {

    /**
     * Holds gameNotFetchedFromGameDetailDb from construction on, so readers can expect a non-null
     * game unless something later sets null.
     */
    @JvmField val gameField = ObservableField<Game>()
    @JvmField val viewEvents: ViewEvents = ViewEvents()

    /**
     * Set in startGame and read by reportEnterGameSuccess. If no startGame came first, it stays 0
     * and the measured interval is the whole epoch time.
     */
    private var enterGameStartTime = 0L

    /**
     * Shared download state that checkClickEnter, downloadRes and the messenger handlers all read.
     * init calls setFetchOnInit only on this first instance, so a replacement set through
     * setResDownloadState does not get that value.
     */
    @JvmField var resDownloadState = ResDownloadUseCase2()
    @JvmField val entryUseCase = EnterObservable()

    /**
     * These three stay null until initUseCase runs. Every call through them is null-safe, so
     * before that point they do nothing.
     */
    @JvmField var resDownloadUseCase: BaseUseCase? = null
    @JvmField var enterGameUseCase: EnterGameUseCase? = null
    private var viewDataUseCase: GameEnterAction? = null

    @JvmField val isHallGame = ObservableField(false)
    private val isDownloaded = ObservableField(false)
    @JvmField val isEnterable = ObservableField(true)
    @JvmField val isLiked = ObservableField(false)
    @JvmField val isFollowed = ObservableField(false)
    private val txtState = ObservableField("")
    private val txtStateTitle = ObservableField("")
    private val txtDownloadProgress = ObservableField("0")
    private val isRecommended = ObservableField(false)
    @JvmField val selectedIndex = ObservableField(0)
    @JvmField val showUpdate = ObservableField(true)
    private val txtNotice = ObservableField("")
    @JvmField val isDownloadTipShown = ObservableField(false)
    private val isLoadingMask = ObservableField(false)
    @JvmField var isResumed = ObservableField(false)
    @JvmField val isFromHall = ObservableField(false)
    @JvmField val isGameLoaded = ObservableField(false)
    @JvmField val isVisibleTab = ObservableField(true)
    private val isVisible = ObservableField(false)
    /** The game's detail has come from the server. */
    @JvmField val isDataReady = ObservableField(false)
    /** The detail page opens with its sheet fully expanded. */
    @JvmField val isFullPeekHeight = ObservableField(false)

    private lateinit var indexCommand: ReplyCommand<Int>
    private lateinit var authorCommand: ReplyCommand<Any>
    private lateinit var communityCommand: ReplyCommand<Any>
    private lateinit var gameEventCommand: ReplyCommand<Any>
    private lateinit var updateCommand: ReplyCommand<Any>
    private lateinit var closeCommand: ReplyCommand<Any>
    private lateinit var enterGameCommand: ReplyCommand<Any>
    private lateinit var hallEnterCommand: ReplyCommand<Any>
    private lateinit var partyCommand: ReplyCommand<Any>
    private lateinit var likeCommand: ReplyCommand<Any>
    private lateinit var followCommand: ReplyCommand<Any>
    private lateinit var fetchCommand: ReplyCommand<Any>
    private lateinit var shadowCommand: ReplyCommand<Any>
    /** The evaluate row opens the comment page (the fragment's openEvent). */
    private val evaluateCommand = ReplyCommand<Any> { -> viewEvents.openEvent.call() }

    /**
     * Stays 0 until setGresVersion is called. The engine1 res-version handler copies it onto the
     * game's latestResVersions.
     */
    private var gresVersion: Long = 0
    /**
     * Set true in onStop and false in onResume, so success reports are not sent while the page is
     * stopped.
     */
    private var isInBackground: Boolean = false

    init {
        // the selected index itself is not needed here
        indexCommand = ReplyCommand<Int> { _: Int -> PlayVideoManager.resetPlayerViews() }
        authorCommand = ReplyCommand<Any> { ->
            gameField.get()?.authorInfo?.let { viewEvents.authorEvent.value = it }
        }
        communityCommand = ReplyCommand<Any> { -> viewEvents.titleEvent.call() }
        gameEventCommand = ReplyCommand<Any> { -> viewEvents.enterHallEvent.call() }
        updateCommand = ReplyCommand<Any> { -> onUpdateClick() }
        closeCommand = ReplyCommand<Any> { -> viewEvents.closeEvent.call() }
        enterGameCommand = ReplyCommand<Any> { ->
            if (isGameLoaded.get() == true) {
                // Asks inside viewModelScope, so the answer is dropped if the ViewModel is cleared
                // first. Editors get partyEvent and everyone else gets communityEvent.
                EditorManager.requestEditor(viewModelScope, gameNotFetchedFromGameDetailDb.gameId) { isEditor ->
                    if (isEditor) {
                        viewEvents.partyEvent.call()
                    } else {
                        viewEvents.communityEvent.call()
                    }
                }
            } else {
                // postValue, unlike call(), can be used from any thread. The Boolean marks a hall
                // entry: false here and true in hallEnterCommand.
                viewEvents.enterStateEvent.postValue(Pair(false, "single"))
            }
            // Reported on every click, whichever branch was taken.
            EnterGameClickEvent.report(1, gameNotFetchedFromGameDetailDb.gameId)
        }
        hallEnterCommand = ReplyCommand<Any> { ->
            viewEvents.enterStateEvent.postValue(Pair(true, "hall"))
        }
        partyCommand = ReplyCommand<Any> { ->
            viewEvents.refreshEvent.call()
            ReportDataAdapter.onEvent(mApplication, "click_party", gameId)
        }
        likeCommand = ReplyCommand<Any> { ->
            if (isLiked.get() == false) {
                ReportDataAdapter.onEvent(mApplication, "click_good", gameId)
                val repository: GameDetailRepository = RepositoryProvider.getGameDetailRepository()
                repository.setLikeType(gameId ?: return@ReplyCommand, 1, LikeResponseListener(this))
            }
        }
        followCommand = ReplyCommand<Any> { ->
            if (isFollowed.get() == false) {
                val repository: GameDetailRepository = RepositoryProvider.getGameDetailRepository()
                // Uses the same repository call as the like command, with type 2 and its own
                // listener.
                repository.setLikeType(gameId ?: return@ReplyCommand, 2, FollowResponseListener(this))
            }
        }
        fetchCommand = ReplyCommand<Any> { ->
            if (!TextUtils.isEmpty(gameId)) {
                val repository: GameDetailRepository = RepositoryProvider.getGameDetailRepository()
                repository.fetchGameDetail(true, gameId ?: return@ReplyCommand, AccountCenter.newInstance().userId.get() ?: 0L, GameDetailResponseListener(this))
            }
        }
        shadowCommand = ReplyCommand<Any> { ->
            ReportDataAdapter.onEvent(mApplication, "home_game_details_shadow_click", gameId)
            viewEvents.closeEvent.call()
        }

        // The game is set first so that gameDetailLogic sees it once bound. Then the fetch-on-init
        // flag is passed on and the messenger handlers are registered.
        gameField.set(gameNotFetchedFromGameDetailDb)
        gameDetailLogic.bindViewModel(this)
        resDownloadState.setFetchOnInit(fetchOnInitField)
        initMessenger()

        // A string template turns a null gameId into the text "null".
        ReportDataAdapter.onEvent(mApplication, "home_detail_show", "$gameId")
    }

    /**
     * Returns true when entering the game must be blocked.
     */
    private fun checkClickEnter(): Boolean {
        // Cleared on every enter attempt. downloadRes sets it back to true only when a download
        // comes from an update.
        SharedUtils.putBoolean(mApplication, "IsFirstEnterGame", false)

        // Entry goes ahead only when the game exists, loadingFlag holds false, the device is not
        // in legacy mode and needCheckOpenGl returns false. A true loadingFlag falls through to
        // the final return true, so a tap during loading is ignored.
        if (gameField.get() != null) {
            if (resDownloadState.loadingFlag?.get() == null) {
                return true
            }

            if (!resDownloadState.loadingFlag?.get()!!) {
                // Only isNewEngine == 1 counts as the new engine. Any other value, such as 0, is
                // passed as false.
                val isNewEngine = gameField.get()?.isNewEngine == 1
                when {
                    AppUtils.isLegacyMode(isNewEngine) -> {
                        AppToastUtils.showLongNegativeTipToast(mApplication,
                            R.string.base_below_kit_kat)
                        return true
                    }
                    else -> return DeviceInfoUtils.needCheckOpenGl(mApplication)
                }
            }
        }

        ResUpdateChecker.logDebug(javaClass, "checkClickEnter", "isDownload=${resDownloadState.loadingFlag?.get()}")
        return true
    }

    /**
     * If checkClickEnter blocks entry, nothing is reported and no use case is called.
     */
    fun startGame(context: Context, isHall: Boolean, enterType: String?) {
        if (checkClickEnter()) {
            return
        }

        reportEnterGame(isHall, enterType)
        AdjustTracker.trackEvent("ADJUST_EVENT_TOKEN")
        FacebookEventLogger.logEvent("Start_Game_Android")

        FirebaseUtils.onEvent(BaseApplication.getContext(), "Start_Game_Android")

        // This start time is what reportEnterGameSuccess subtracts from. For example, a start at
        // 10000 and a success at 13500 report 3500 ms.
        enterGameStartTime = System.currentTimeMillis()
        if (!isHall) {
            viewDataUseCase?.clickEnterGame(context)
        } else {
            // This changes the Game inside gameField to its hall id before entering the hall. At
            // construction that is the same instance as gameNotFetchedFromGameDetailDb, so that
            // object changes too while it is still held there.
            gameField.get()?.gameId = GameIdUtils.getHallGameId(gameField.get()?.gameId)
            viewDataUseCase?.clickEnterHall(context)
        }
    }

    private fun reportEnterGame(isHall: Boolean, enterType: String?) {
        StatisticsReporter.reportEvent("game_active_num",
            "game_ordinary_behavior",
            "android",
            gameId)
        StatisticsReporter.reportEvent("user_play_game_num",
            "game_ordinary_behavior",
            "android",
            gameId)
        // The event name is built from the id. With gameId "g12", the non-hall name is
        // "new_click_enter_game_g12", and the call below files it under the category "g12_funnel".
        StatisticsReporter.reportEvent((if (!isHall) "new_click_enter_game_" else "new_click_hall_enter_game_") + gameId,
            "new_user_behavior",
            "app")
        StatisticsReporter.reportEvent((if (!isHall) "new_click_enter_game_" else "new_click_hall_enter_game_") + gameId,
            "$gameId" + "_funnel",
            gameId)

        if (!isHall) {
            AnalyticsReporter.reportEvent(mApplication, gameId, "download_click_enter_game")
            // A null gameId returns from the whole method here, so the MatchEvent report below is
            // skipped for non-hall entries only.
            RecommendGameReporter.reportRecGameLoginClick(gameCode, gameId ?: return)
        } else {
            AnalyticsReporter.reportEvent(mApplication, gameId, "hall_download_click_enter_game")
        }
        MatchEvent.reportMatchEvent("download_click_enter_game", gameId, enterType)
    }

    private fun onUpdateClick() {
        GameReportUtils.reportUpdateClick(mApplication, 1)
        // Shows the loading mask for a fixed 500 ms. When the timer fires, it hides both the mask
        // and the download tip.
        isLoadingMask.set(true)
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribe {
                isLoadingMask.set(false)
                isDownloadTipShown.set(false)
            }

        if (gameField.get() != null) {
            // The key is joined without separators. For example, gameId "g12" and userId 34 give
            // "game.update.content.openg1234". The code writes false for that key.
            val key =
                "game.update.content.open" + gameField.get()?.gameId + AccountCenter.newInstance().userId.get()
            SharedUtils.putBoolean(mApplication, "game.update.sp.name", key, false)
        }
    }

    fun getLikeCommand() : ReplyCommand<Any> {
        return likeCommand
    }

    fun getDownloadProgress() : ObservableField<String> {
        return txtDownloadProgress
    }

    fun getIndexCommand(): ReplyCommand<Int> {
        return indexCommand
    }

    fun getCommunityCommand() : ReplyCommand<Any> {
        return communityCommand
    }

    fun getResDownloadUseCase(): BaseUseCase? {
        return resDownloadUseCase
    }

    fun getResDownloadState(): ResDownloadUseCase2 {
        return resDownloadState
    }

    fun getIsResumed(): ObservableField<Boolean> {
        return isResumed
    }

    fun getViewEvents(): ViewEvents {
        return viewEvents
    }

    /**
     * Init GameDetail Function
     * load gameDetail info
     */
    fun initGameDetail(context: Context) {
        ResUpdateChecker.logDebug(javaClass, "initGameDetail", "start")
        // Loading the detail is left to the logic object bound to this ViewModel in init.
        gameDetailLogic.loadGameDetail(context)
    }

    /**
     * init game logic local variables
     **/
    fun initUseCase(remoteGameDetail: Game) {

        // The factory builds all three use cases from the same server Game. The download one
        // writes into resDownloadState, and the enter one reports through entryUseCase.
        resDownloadUseCase =
            GameDetailLogicFactory.createResDownloadUseCase(remoteGameDetail, resDownloadState)
        enterGameUseCase = GameDetailLogicFactory.createEnterGameUseCase(remoteGameDetail,
            entryUseCase)
        viewDataUseCase = GameDetailLogicFactory.createViewDataUseCase(remoteGameDetail, this)

        ResUpdateChecker.logDebug(javaClass,
            "initUseCase",
            "gameId = $gameId, gameName = ${remoteGameDetail.gameTitle}, $gameDetailLogic, $resDownloadUseCase, $enterGameUseCase, $viewDataUseCase, ")
    }

    fun getIsFollowed(): ObservableField<Boolean> {
        return isFollowed
    }

    fun getIsLiked(): ObservableField<Boolean> {
        return isLiked
    }

    fun getIsVisible(): ObservableField<Boolean> {
        return isVisible
    }

    fun getShowUpdate(): ObservableField<Boolean> {
        return showUpdate
    }

    fun getIsDownloaded(): ObservableField<Boolean> {
        return isDownloaded
    }

    fun getIsEnterable(): ObservableField<Boolean> {
        return isEnterable
    }

    fun getIsHallGame(): ObservableField<Boolean> {
        return isHallGame
    }

    fun getIsDownloadTipShown(): ObservableField<Boolean> {
        return isDownloadTipShown
    }

    fun getIsLoadingMask(): ObservableField<Boolean> {
        return isLoadingMask
    }

    /**
     * Check res. Before user enter game
     */
    fun checkResAndEnter(
        context: Context,
        isHall: Boolean,
        enterType: String?
    ) {
        // The engine version comes from the locally passed game, not from gameField.
        GameDetailManager.queryGameState(context,
            gameId,
            EngineEnv.getEngineVersion(gameNotFetchedFromGameDetailDb.isNewEngine,
                gameNotFetchedFromGameDetailDb.isUgc,
                gameNotFetchedFromGameDetailDb.startParams),
            object : GameActionCallback {
                override fun onQueryResult(isReady: Boolean?, needUpdateSize: Long?) {
                    // Both values must be non-null, because !! throws on null.
                    handleState(isReady!!, needUpdateSize!!)
                }

                private fun handleState(isReady: Boolean, needUpdateSize: Long) {
                    // When resources are not ready, the update button shows, entering is disabled
                    // and a running loading flag is cleared.
                    showUpdate.set(!isReady)
                    isEnterable.set(isReady)
                    if (!isReady) {
                        resDownloadState.loadingFlag?.let {
                            if (it.get() == true) it.set(false)
                        }
                    }
                }

                // Ready resources are stored as the resource list that downloadRes and
                // reportEnterGameSuccess read later. Then the normal enter path starts through the
                // companion's enterGame.
                override fun onResourceReady(result: List<AppEngineResourceUpdateResult>?) {
                    showUpdate.set(true)
                    // This unchecked cast assumes the list it gets is mutable.
                    resDownloadState.setResList(result as MutableList<AppEngineResourceUpdateResult>?)
                    enterGame(this@GameDetailViewModel, context, isHall, enterType)
                }
            })
    }

    /**
     * check whether the game is a hall game
     */
    fun isHallGame(game: Game?): Boolean {
        // A game counts as a hall game when isHall is 1 or when its id equals this literal. A null
        // game is never a hall game.
        return game != null && (game.isHall == 1 || "g1008" == game.gameId)
    }

    /**
     * reset download info, download game from UI
     */
    fun downloadRes(isFromUpdate: Boolean) {
        // Reset first, so hasMapFile is true only when a pending update exists and a map file for
        // the current game has already been downloaded.
        resDownloadState.hasMapFile = false
        if (hasPendingUpdate(resDownloadState.getResList())) {
            resDownloadState.hasMapFile =
                hasDownloadedMapFile(resDownloadState.getResList(),
                    gameField.get() ?: return)
        }

        ResUpdateChecker.logDebug(javaClass, "downloadRes", "start")


        // Each result, success or failure, is posted as a ResDownloadSuccessStatus on
        // successEvent. postValue lets the use case call this from any thread.
        val resDownloadSuccessListener = fun(success: Boolean) {
            ResUpdateChecker.logDebug(javaClass,
                "initResDownload",
                "resDownloadSuccessListener，GameDetailViewModel=$this")
            resDownloadState.successEvent.postValue(ResDownloadSuccessStatus(success))
        }

        resDownloadUseCase?.startResDownload((gameField.get() ?: return),
            resDownloadSuccessListener)

        // Only downloads started from an update report a first enter and set IsFirstEnterGame.
        // checkClickEnter clears that flag again on the next enter attempt.
        if (isFromUpdate) {
            val value = gameField.get()?.gameId
            MatchEvent.reportFirstEnterGame(1, value, null, null, null)
            SharedUtils.putBoolean(mApplication, "IsFirstEnterGame", true)
        }
    }

    fun getEnterGameUseCase(): EnterGameUseCase? {
        return enterGameUseCase
    }

    fun getEntryUseCase(): EnterObservable {
        return entryUseCase
    }

    fun getTxtStateTitle(): ObservableField<String> {
        return txtStateTitle
    }

    fun getGameField(): ObservableField<Game> {
        return gameField
    }

    fun getGameId(): String? {
        return gameId
    }

    fun getGameNotFetchedFromGameDetailDb(): Game {
        return gameNotFetchedFromGameDetailDb
    }

    fun getTxtNotice(): ObservableField<String> {
        return txtNotice
    }

    override fun initMessenger() {
        // A successful enter clears the loading flag, so checkClickEnter no longer blocks on it,
        // and then measures the load time.
        Messenger.getDefault().registerByObject(this,
            "token.enter.game.success.click",
            Boolean::class.java) { isEngine1 ->
            resDownloadState.loadingFlag?.set(false)
            reportEnterGameSuccess(isEngine1)
        }

        Messenger.getDefault().registerByObject(this, "token.refresh.download.ui", {
            // No progress info for this game means no UI update. The download reports from its
            // own thread, so the progress is posted to the main thread.
            val progressInfo =
                DownloadInfoCenter.getInstance().getTotalGameProgressInfo(gameId) ?: return@registerByObject
            resDownloadState.progressEvent.postValue(progressInfo)
        })

        // The lambda's gameId hides the property of the same name. It is the id carried by the
        // message, which is compared with the normalized id of the current game.
        Messenger.getDefault().registerByObject(this,
            "token.recover.engine1.game.res.version",
            String::class.java,
            { gameId: String? ->
                val gameReact = gameField.get()
                // The versions object is used only when the message's id matches this game. It
                // then gets the gresVersion stored through setGresVersion.
                val resVersionData =
                    if (GoodsCodeUtils.normalizeCode(gameReact?.gameId) == gameId) gameReact?.latestResVersions else null
                if (resVersionData != null && GoodsCodeUtils.normalizeCode(gameReact?.gameId) == gameId) {
                    resVersionData.setGresVersion(gresVersion)
                }
            })

        // Handlers are keyed by javaClass, and onDestroy removes them by that same key.
        MessageMediator.registerMsg0(javaClass, GameBroadcastType.BROADCAST_CLOSE_GAME_DETAIL, object : Action0{
            override fun onCall() {
                ReportDataAdapter.onEvent(mApplication, "home_game_details_close_ingame", gameId)
                viewEvents.closeEvent.call()
            }
        })
    }

    fun getSelectedIndex(): ObservableField<Int> {
        return selectedIndex
    }

    fun getIsVisibleTab(): ObservableField<Boolean> {
        return isVisibleTab
    }

    fun getIsGameLoaded(): ObservableField<Boolean> {
        return isGameLoaded
    }

    fun getIsFromHall(): ObservableField<Boolean> {
        return isFromHall
    }

    fun getLastPage(): String? {
        return lastPage
    }

    fun getTxtState(): ObservableField<String> {
        return txtState
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both registries hold handlers that capture this ViewModel. Without this cleanup they
        // would keep reacting, and stay reachable, after the page is gone.
        MessageMediator.unRegisterMsg(javaClass)
        Messenger.getDefault().unregister(this)
        ResUpdateChecker.logDebug(javaClass, "GameDetailViewModel", "onDestroy=$this")
    }

    override fun onResume() {
        super.onResume()
        // The background flag is cleared here so that later enter-success messages are reported
        // again.
        isInBackground = false
        isResumed.set(false)
        ResUpdateChecker.logDebug(javaClass, "GameDetailViewModel", "onResume=$this")
    }

    override fun onStop() {
        super.onStop()
        // While stopped, reportEnterGameSuccess returns before building a report.
        isInBackground = true
        ResUpdateChecker.logDebug(javaClass, "onStop")
    }

    fun getMApplication(): Application {
        return mApplication
    }

    /**
     * A static entry point that Java code can call as well. It only passes on to startGame, so the
     * same checks and reports apply.
     */
    companion object {
        @JvmStatic
        fun enterGame(model: GameDetailViewModel, context: Context, isHall: Boolean, enterType: String?) {
            model.startGame(context, isHall, enterType)
        }
    }

    /**
     * Does nothing on failure, before initUseCase has run, or when gameField is empty. Otherwise
     * it passes the current game to the enter use case.
     */
    fun enterGameAfterDownload(isSuccess: Boolean) {
        if (!isSuccess) {
            return
        }
        ResUpdateChecker.logDebug(javaClass, "resDownloadSuccessEnterGame", "enterGame")
        val useCase = enterGameUseCase ?: return
        val gameRemote = gameField.get() ?: return
        useCase.enterGame(gameRemote)
    }

    fun getFetchCommand(): ReplyCommand<Any> {
        return fetchCommand
    }

    fun setGresVersion(gresVersion: Long) {
        this.gresVersion = gresVersion
    }

    fun getShadowCommand(): ReplyCommand<Any> {
        return shadowCommand
    }

    fun setResDownloadState(resDownloadState: ResDownloadUseCase2) {
        this.resDownloadState = resDownloadState
    }

    fun getCloseCommand(): ReplyCommand<Any> {
        return closeCommand
    }

    fun setIsResumed(isResumed: ObservableField<Boolean>) {
        this.isResumed = isResumed
    }

    fun getUpdateCommand(): ReplyCommand<Any> {
        return updateCommand
    }

    fun getAuthorCommand(): ReplyCommand<Any> {
        return authorCommand
    }

    fun getEvaluateCommand(): ReplyCommand<Any> {
        return evaluateCommand
    }

    fun getFollowCommand(): ReplyCommand<Any> {
        return followCommand
    }

    fun getEnterGameCommand(): ReplyCommand<Any> {
        return enterGameCommand
    }

    fun getHallEnterCommand(): ReplyCommand<Any> {
        return hallEnterCommand
    }

    fun getPartyCommand(): ReplyCommand<Any> {
        return partyCommand
    }

    fun getGameEventCommand(): ReplyCommand<Any> {
        return gameEventCommand
    }

    /**
     * Returns with no report for fragment-bound pages or while the page is stopped, so only
     * foreground entries are timed.
     */
    private fun reportEnterGameSuccess(isEngine1: Boolean) {
        ResUpdateChecker.logDebug(javaClass, "reportSuccessEnterGame_start")
        if (isBindFragmentPageField) {
            return
        }

        if (isInBackground) {
            return
        }

        ResUpdateChecker.logDebug(javaClass, "reportSuccessEnterGame_success")
        val timeInterval = System.currentTimeMillis() - enterGameStartTime
        // With no pending update, resType is "pass". Otherwise it is "first" on a first enter and
        // "delta" on any later one.
        val resType: String = if (hasPendingUpdate(resDownloadState.getResList())) {
            if (resDownloadState.isFirstEnter) {
                "first"
            } else {
                "delta"
            }
        } else {
            "pass"
        }
        EnterGameReporter.reportLoadingTime(gameField.get()?.gameId,
            timeInterval,
            resType,
            resDownloadState.getFetchOnInit(),
            isEngine1)
    }

    /**
     * Builds this ViewModel with the fixed constructor arguments and ignores modelClass. That is
     * why the result is cast to T without a check.
     */
    class Factory(
        private val mApplication: Application,
        private val gameId: String?,
        private val lastPage: String?,
        private val gameCode: String?,
        private val gameNotFetchedFromGameDetailDb: Game,
        private val gameDetailLogic: BaseGameDetailLogic,
        private val isBindGameDetailFragmentPage: Boolean = false
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GameDetailViewModel(mApplication,
                gameId,
                lastPage,
                gameCode,
                gameNotFetchedFromGameDetailDb,
                gameDetailLogic,
                false,
                isBindGameDetailFragmentPage) as T
        }
    }

    /**
     * One-shot events that the fragment observes. Commands fire them with call() when no value is
     * needed, or set or post a value, such as the author info or the (isHall, type) pair.
     */
    class ViewEvents {
        val authorEvent = SingleLiveEvent<AuthorInfo?>()
        val titleEvent = SingleLiveEvent<String?>()
        val enterHallEvent = SingleLiveEvent<Any?>()
        val closeEvent = SingleLiveEvent<Any?>()
        val likeEvent = SingleLiveEvent<LikeInfo?>()
        val likeInfoEvent = SingleLiveEvent<LikeInfo?>()
        val bannerEvent = SingleLiveEvent<MutableList<BannerResInfo>?>()
        val gameListEvent = SingleLiveEvent<List<Game?>?>()
        val tagEvent = SingleLiveEvent<MutableList<String?>?>()
        val mapEvent = SingleLiveEvent<Map<String, MutableList<String>>?>()
        val booleanEvent = SingleLiveEvent<Boolean?>()
        val adsEvent = SingleLiveEvent<MutableList<AdsTurntableInfo?>?>()
        val integerEvent = SingleLiveEvent<Int>()
        val openEvent = SingleLiveEvent<Any?>()
        val refreshEvent = SingleLiveEvent<Any?>()
        val partyEvent = SingleLiveEvent<Any?>()
        val communityEvent = SingleLiveEvent<Any?>()
        val enterStateEvent = SingleLiveEvent<Pair<Boolean, String?>>()
        val toastEvent = SingleLiveEvent<String?>()
    }
}
