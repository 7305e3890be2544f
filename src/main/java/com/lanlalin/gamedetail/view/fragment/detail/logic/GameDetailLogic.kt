/*
 * Fetches a game's detail from the repository and spreads it across a GameDetailViewModel's fields
 * and view events. bindViewModel must run first, because every other step reads or writes through
 * the stored viewModel and silently does nothing while it is null. On a successful fetch,
 * updateGameDetail fills the fields and triggers the follow-up loads, the view model's use cases
 * are set up, and checkGameResources runs. The resource check then drives the update and enter
 * flags through two callbacks. GameUpdateContentListener receives this instance so it can write
 * the update notice back into the same view model.
 */
package com.lanlalin.gamedetail.view.fragment.detail.logic

import android.content.Context
import android.text.TextUtils
import com.lanlalin.center.download.entity.DownloadInfoCenter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.center.utils.GameStatusUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.entity.BannerResInfo
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.GameDetailBannerEntity
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.gamedetail.GameDetailResultListener
import java.text.DecimalFormat

/**
 * Loads the game detail data into the bound GameDetailViewModel
 */
open class GameDetailLogic : BaseGameDetailLogic() {

    /**
     * Only bindViewModel sets this; GameUpdateContentListener reads it to reach the view model.
     */
    var viewModel: GameDetailViewModel? = null
        private set

    private fun postTags(game: Game) {
        if (game.tags.isNullOrEmpty().not()) {
            viewModel?.viewEvents?.tagEvent?.postValue(game.tags)
        }
    }

    /**
     * Seeds the progress event once with the current total download progress for the game, and
     * only when the download center has an entry for it.
     */
    private fun observeDownloadProgress() {
        DownloadInfoCenter.getInstance().getTotalGameProgressInfo(viewModel?.gameId)?.let {
            viewModel?.resDownloadState?.progressEvent?.value = it
        }
        ResUpdateChecker.logDebug(javaClass, "initObservableField")
    }

    /**
     * Posts true only when turntableStatus is 1 and the remaining count is either -1 or positive;
     * for example, status 1 with count 0 posts false.
     */
    private fun postTurntableStatus(game: Game) {
        viewModel?.viewEvents?.booleanEvent?.postValue(1 == game.turntableStatus && (game.turntableRemainCount == -1 || game.turntableRemainCount > 0))
    }

    /**
     * Values above 10000 become thousands with one decimal, so 12345 gives "12.3k"; exactly 10000
     * stays "10000" because the test is strict.
     */
    private fun formatOnlineNumber(onlineNumber: Int): String {
        return if (onlineNumber > 10000) {
            val formatValue = onlineNumber.toFloat() / 1000
            val formatString = "0.0"
            DecimalFormat(formatString).format(formatValue) + "k"
        } else onlineNumber.toString()
    }

    /**
     * A null or empty config is ignored, and the whole map is posted only if it has an entry for
     * this game's id.
     */
    private fun loadGameTagMap() {
        RepositoryProvider.getGameDetailRepository()
            .loadEditorConfig(false) {
                if (it.isNullOrEmpty()) return@loadEditorConfig
                if (it.containsKey(viewModel?.gameId)) {
                    viewModel?.viewEvents?.mapEvent?.postValue(it)
                }
            }
    }

    private fun loadUpdateContent(game: Game) {
        RepositoryProvider.getGameDetailRepository()
            .getGameUpdateContent(game, GameUpdateContentListener(game.gameId, this))
    }

    /**
     * The list is posted even when it is empty, and isHallGame ends up true exactly when at least
     * one recommended game was converted.
     */
    private fun loadRecommendedGames(game: Game) {
        val gameList: ArrayList<Game> = ArrayList()
        val recommendedList = game.gameRecommendedList
        recommendedList?.let {
            for (gameRecommendedList in recommendedList) {
                gameList.add(gameRecommendedList.toGameObject(gameRecommendedList))
            }
        }
        viewModel?.viewEvents?.gameListEvent?.postValue(gameList)
        if (gameList.size > 0) {
            viewModel?.isHallGame?.set(true)
        } else {
            viewModel?.isHallGame?.set(false)
        }
    }

    /**
     * Video banner infos take precedence, and bannerPic is read only when that list is null or
     * empty. An info without an image is skipped even if it has a URL. The list is posted even
     * when empty.
     */
    private fun loadBannerList(game: Game) {
        val bannerList: ArrayList<BannerResInfo> = ArrayList<BannerResInfo>()
        if (game.gameBannerVideoInfos != null && game.gameBannerVideoInfos.size > 0) {
            for (gameBannerVideoInfo in game.gameBannerVideoInfos) {
                //只有存在图片时，banner才会显示
                if (gameBannerVideoInfo.image != null && gameBannerVideoInfo.image.length > 0) {
                    if (gameBannerVideoInfo.url != null && gameBannerVideoInfo.url.length > 0) {
                        // Type 2 marks a webview URL and type 1 any other URL; image-only entries
                        // use type 0 with the image as the resource.
                        val type = if (gameBannerVideoInfo.isWebview) {
                            2
                        } else {
                            1
                        }
                        bannerList.add(BannerResInfo(type, gameBannerVideoInfo.url,
                            gameBannerVideoInfo, game.gameTitle))
                    } else {
                        bannerList.add(BannerResInfo(0,
                            gameBannerVideoInfo.image, gameBannerVideoInfo, game.gameTitle))

                    }
                }
            }
        } else if (!(game.bannerPic == null || game.bannerPic.isEmpty())) {
            for (bannerPic in game.bannerPic) {
                //只有存在图片时，banner才会显示
                if (!TextUtils.isEmpty(bannerPic)) {
                    bannerList.add(BannerResInfo(0, bannerPic,
                        GameDetailBannerEntity(), game.gameTitle))
                }
            }
        }
        viewModel?.viewEvents?.bannerEvent?.postValue(bannerList)
    }

    /**
     * Fills the view model's observable fields first, then starts the follow-up loads in order,
     * some posting at once and some through repository callbacks.
     */
    private fun updateGameDetail(game: Game) {
        viewModel?.run {
            gameField?.set(game)
            setGresVersion(game.latestResVersions.gresVersion)
            isDataReady.set(true)
            isLiked.set(game.likeType == 1)//点赞状态
            isFollowed.set(game.likeType == 2)//关注状态
            getTxtState().set(game.likeability)
            getTxtStateTitle().set(game.formatLikeNum)
            getDownloadProgress().set(formatOnlineNumber(game.onlineNumber))

            // Both flags can only be true when the previous page was "pageManager".
            val isPageManager = ("pageManager" == lastPage)
            val isToPublish =
                isPageManager && game.isHall != 1 && game.isPublish != 1 && game.ugcTestFlag != 1

            // The key is "region" plus the account's region; with a region value of US it is
            // "regionUS", and publishRegion must contain that text.
            val region = "region" + AccountCenter.newInstance().region.get()
            // True for a hall, published or UGC-test game whose publishRegion is not "regionALL"
            // and does not contain the account's region key; a null publishRegion counts as not
            // containing it.
            val toReason =
                isPageManager && (game.isHall == 1 || game.isPublish == 1 || game.ugcTestFlag == 1) && if ("regionALL" == game.publishRegion) {
                    false
                } else {
                    game.publishRegion?.contains(region)?.not() ?: true
                }

            if (isToPublish || toReason) {
                AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(),
                    R.string.game_not_released_tips)
            }

            isVisibleTab.set(isToPublish || toReason)
            isGameLoaded.set(game.ugcTestFlag == 1)

            isFromHall.set(GameStatusUtils.isPublished(game))
        }
        postTags(game)
        loadRecommendedGames(game)
        loadBannerList(game)
        loadUpdateContent(game)
        loadGameTagMap()
        postTurntableStatus(game)
    }

    /**
     * Progress is seeded only when the view model already has a gameId.
     */
    override fun bindViewModel(gameDetailViewModel: GameDetailViewModel) {
        this.viewModel = gameDetailViewModel
        gameDetailViewModel.gameId?.let {
            observeDownloadProgress()
        }
    }

    /**
     * Returns without fetching when gameId or gameNotFetchedFromGameDetailDb is null, or when
     * isNewEngine or isUgc cannot be read; startParams falls back to "".
     */
    override fun loadGameDetail(context: Context) {
        val repository = RepositoryProvider.getGameDetailRepository()
        viewModel?.gameId?.let { gameId ->
            val isNewEngine = viewModel?.gameNotFetchedFromGameDetailDb?.isNewEngine ?: return
            val isUgc = viewModel?.gameNotFetchedFromGameDetailDb?.isUgc ?: return
            val startParams = viewModel?.gameNotFetchedFromGameDetailDb?.startParams ?: ""
            val isNew = EngineEnv.getEngineVersion(isNewEngine, isUgc, startParams)
            repository.refreshGameDetail(gameId, isNew, viewModel?.gameNotFetchedFromGameDetailDb,
                object : GameDetailResultListener {
                    // A null remote detail is ignored. Otherwise the view model is filled, its use
                    // cases are initialised, and, if resDownloadState exists, resources are
                    // checked with flag 1 when a cached detail exists and 0 when it does not.
                    override fun onSuccess(cachedGameDetail: Game?, remoteGameDetail: Game?) {
                        remoteGameDetail?.let {
                            updateGameDetail(it)
                            viewModel?.initUseCase(it)
                            val hasCache = cachedGameDetail != null
                            viewModel?.resDownloadState?.let { resObservable ->
                                checkGameResources(context,
                                    cachedGameDetail,
                                    it,
                                    (if (hasCache) 1 else 0),
                                    resObservable)
                                ResUpdateChecker.logDebug(javaClass, "initGameDetail", "success")
                            }
                        }
                    }

                    // The error code is handed to the view as an integer event.
                    override fun onError(code: Int) {
                        viewModel?.viewEvents?.integerEvent?.postValue(code)
                        ResUpdateChecker.logDebug(javaClass, "initGameDetail", "code = $code")
                    }
                })
        }
    }

    /**
     * A missing cached game is replaced by an empty Game, so the checker always receives a
     * non-null local value.
     */
    override fun checkGameResources(
        context: Context,
        game: Game?,
        remoteGameDetail: Game,
        localFlag: Int,
        resObservable: ResDownloadUseCase2,
    ) {
        ResUpdateChecker.checkGameResUpdate(context,
            game ?: Game(),
            remoteGameDetail,
            localFlag,
            resObservable,
            {
                // The first callback's boolean sets isEnterable and sets showUpdate to its
                // opposite; when it is false, a true isDownloaded flag is reset to false.
                viewModel?.showUpdate?.set(!it)
                viewModel?.isEnterable?.set(it)
                if (!it && viewModel?.resDownloadState?.isDownloaded?.get() == true) {
                    viewModel?.resDownloadState?.isDownloaded?.set(false)
                }
            },
            {
                viewModel?.showUpdate?.set(true)
                viewModel?.resDownloadState?.updateResults(it)
                viewModel?.resDownloadState?.completeEvent?.call()
            })
    }
}
