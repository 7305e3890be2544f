/*
 * Shows a game detail page and connects it to HomeGameDetailViewModel. getVM reads the fragment
 * arguments into fields, builds the view model through its factory and reports the page-open
 * events. bindViewModel then attaches that view model and a GrowthFundViewModel to the binding.
 * initView subscribes to the view model's view events, its resource-download use case and its
 * entry use case, so progress, download success, enter requests and game-mode choices come back as
 * dialogs or as calls such as downloadRes, enterGameAfterDownload and checkResAndEnter. The
 * lifecycle callbacks drive ads, the web video helper, the fund model, video release and a looping
 * icon animation.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.exoplayer2.util.Util
import com.lanlalin.blockymods.campaign.CampaignManager
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.router.manager.AdsManager2
import com.lanlalin.center.router.manager.DialogManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.StatisticsReporter
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.EngineResVersionUtils
import com.lanlalin.center.utils.GameIdUtils
import com.lanlalin.center.utils.NavigationUtils
import com.lanlalin.center.utils.RatingUtils
import com.lanlalin.center.utils.VideoWebHelper
import com.lanlalin.center.view.dialog.NotWifiDialog
import com.lanlalin.center.view.dialog.OneButtonDialog
import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel
import com.lanlalin.center.view.dialog.partygamemode.PartyGameModeDialog
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmTemplateFragment
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.FirebaseUtils
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.common.utils.NetworkUtil
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.gamedetail.BindingIds
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.adapter.BannerAdapter2
import com.lanlalin.gamedetail.databinding.FragmentGameDetailBinding
import com.lanlalin.gamedetail.entity.GameModeInfo
import com.lanlalin.gamedetail.utils.PlayVideoManager
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.gamedetail.utils.toGameModeJson
import com.lanlalin.gamedetail.view.GameDetailTemplateActivity
import com.lanlalin.gamedetail.view.fragment.detail.logic.GameDetailLogicFactory
import com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame.EnterObservable
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.PartyCreateGameConfig
import com.lanlalin.greendao.entity.User
import com.lanlalin.greendao.helper.UserCacheStore
import com.lanlalin.greendao.helper.UserGameRecordCache
import com.lanlalin.messager.MessageMediator
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

@Route(path = "/game/bedwar/detail")
class HomeGameDetailFragment : MvvmTemplateFragment<HomeGameDetailViewModel, FragmentGameDetailBinding>() {

    /**
     * Filled from the "mini.game.id" argument in getVM and stays null without arguments. It is
     * used for reporting, the fund model and the resource-version check in EnterGameAction.
     */
    private var gameId: String? = null
    private var lastPageTag: String? = null
    private var gameCode: String? = null
    /**
     * Copied into the view model's visibility flag in getVM and stays false when there are no
     * arguments.
     */
    private var isFullPeekHeight: Boolean? = false
    /**
     * Created in bindViewModel. setupFundDialog asks it for data again on every call, and
     * onDestroy forwards to it.
     */
    private var fundDialog: GrowthFundViewModel? = null
    /**
     * Created lazily on the first onResume and kept for the fragment's lifetime, so later resumes
     * reuse the same animator.
     */
    private var translateAnimator: ObjectAnimator? = null
    /**
     * Holds the same instance that getVM returns. GameModeEnterAction reads isResumed through this
     * reference.
     */
    private var homeViewModel: HomeGameDetailViewModel? = null
    private val lastPageKey = "last.page.tag"

    private var bannerAdapter: BannerAdapter2? = null

    /**
     * The fund model is built from the gameId field, which getVM fills from the arguments.
     */
    override fun bindViewModel(binding: FragmentGameDetailBinding?, viewModel: HomeGameDetailViewModel?) {
        binding?.viewModel = viewModel
        // Without a context the view model is still bound, but fundDialog stays null, so every
        // later fund call through ?. does nothing.
        val context = context ?: return
        val fundDialog = GrowthFundViewModel(context, gameId, true)
        this.fundDialog = fundDialog
        binding?.setFundModel(fundDialog)
    }

    /**
     * Runs from onResume and after every download-progress event, so initGameDetail and the fund
     * requests repeat. With no activity, the ?: return skips all three calls.
     */
    private fun setupFundDialog() {
        viewModel?.initGameDetail(activity ?: return)
        fundDialog?.requestFundInfo()
        fundDialog?.initMessenger()
    }

    /**
     * Inside a GameDetailTemplateActivity the page closes by finishing that activity. Anywhere
     * else it sends the start-close token and then the close token through the default Messenger,
     * in that order.
     */
    fun closeDetail() {
        if (context is GameDetailTemplateActivity) {
            (context as GameDetailTemplateActivity).finish()
        } else {
            Messenger.getDefault().sendNoMsg("token.start.close.game.details")
            Messenger.getDefault().sendNoMsg("token.close.game.details")
        }
    }

    /**
     * Besides building the view model, every call reports the open events and preloads the
     * detail-page ad.
     */
    override fun getVM(): HomeGameDetailViewModel {
        val game: Game
        if (arguments != null) {
            gameId = arguments?.getString("mini.game.id")
            lastPageTag = arguments?.getString(lastPageKey)
            gameCode = arguments?.getString("game.code")
            isFullPeekHeight = arguments?.getBoolean("is.full.peek.height")

            // A Game missing under "game.no_detail" is replaced by an empty Game, so the factory
            // never receives null.
            val game1 = arguments?.getSerializable("game.no_detail") as Game?
            game = game1 ?: Game()
        } else {
            game = Game()
        }

        val factory = HomeGameDetailViewModel.HomeGameDetailViewModelFactory(
            BaseApplication.getApp(),
            gameId,
            lastPageTag,
            gameCode,
            game,
            GameDetailLogicFactory.createLogic(),
            true
        )
        // With this fragment as owner, ViewModelProvider.get returns an instance already stored
        // for the class. The factory arguments therefore only matter when the instance is first
        // created.
        val viewModelProvider = ViewModelProvider(this, factory)
        val viewModel = viewModelProvider.get(HomeGameDetailViewModel::class.java)

        homeViewModel = viewModel
        viewModel.getIsVisible().set(isFullPeekHeight)
        // LinkedHashMap keeps the keys in insertion order. "label" repeats game_id.
        ReportDataAdapter.onEvent(context, "home_game", LinkedHashMap<String, String?>().apply {
            put("tab", gameCode)
            put("game_id", gameId)
            put("page_name", lastPageTag)
            put("label", gameId)
        })

        FirebaseUtils.onEvent(context, "home_game", gameId)
        // The event names embed gameId through string templates, so a null id gives
        // "new_home_game_null".
        StatisticsReporter.reportEvent("new_home_game_$gameId", "new_user_behavior", "app")
        StatisticsReporter.reportEvent("new_home_game_$gameId", "${gameId}_funnel", gameId)

        AdsManager2.preloadAd(context, AdsManager2.getGameDetailPageAdUnitId())
        return homeViewModel as HomeGameDetailViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_light_bed_war_game_detail
    }

    /**
     * Routes the base class's observer-setup hook into initView.
     */
    override fun initViewObservable() = initView()

    @SuppressLint("CheckResult")
    private fun initView() {
        // Every observer is bound to this fragment as lifecycle owner.
        viewModel?.viewEvents?.let { viewEvents ->
            viewEvents.closeEvent.observe(this) { onBackPressed() }
            viewEvents.bannerEvent.observe(this, { bannerAdapter?.setData(it) })
            viewEvents.integerEvent.observe(this,
                { mcode ->
                    context?.let {
                        // Code 2060 gets a dialog built from the ram_to_low string, and its button
                        // leaves the page. Any other code becomes a short toast with the message
                        // HttpUtils maps from it.
                        if (mcode == 2060) {
                            val content = it.resources.getString(com.lanlalin.center.R.string.ram_to_low)
                            OneButtonDialog(it).setDetails(content).setClickListener {
                                onBackPressed()
                            }.show()
                        } else {
                            AppToastUtils.showShortNegativeTipToast(
                                it,
                                HttpUtils.getHttpErrorMsg(
                                    it,
                                    mcode
                                )
                            )
                        }

                    }

                })
            viewEvents.enterHallEvent.observe(this, {
                context
            })
        }

        viewModel?.resDownloadState?.let { resDownloadUseCase ->
            resDownloadUseCase.progressEvent.observe(this, { gameProgressInfo ->
                binding?.apply {
                    // Each field of the progress info is copied into the download state. The view
                    // model is then rebound as BindingIds.COUNT, and executePendingBindings
                    // applies it at once instead of on the next frame.
                    viewModel?.resDownloadState?.updateIsDownload(gameProgressInfo.isDownload)
                    viewModel?.resDownloadState?.updateProgressPercent(gameProgressInfo.progressPercentStr)
                    viewModel?.resDownloadState?.updateProgressValue(gameProgressInfo.progressValue)
                    viewModel?.resDownloadState?.updateIsFinish(gameProgressInfo.isFinish)
                    viewModel?.resDownloadState?.updateIsError(gameProgressInfo.isError)
                    viewModel?.resDownloadState?.updateErrorText(gameProgressInfo.errorText)
                    setVariable(
                        BindingIds.COUNT,
                        this@HomeGameDetailFragment.binding?.viewModel
                    )
                    executePendingBindings()
                    // The engine and UGC flags are written onto the progress info only after the
                    // binding flush above.
                    gameProgressInfo.isNewEngine?.set(viewModel?.gameField?.get()?.isNewEngine)
                    gameProgressInfo.isUgc?.set(viewModel?.gameField?.get()?.isUgc)
                }
                // Each progress event also reruns setupFundDialog.
                setupFundDialog()
            })

            // A reminder to update goes through the Wi-Fi check before any download starts.
            resDownloadUseCase.updateRemindEvent.observe(this) { checkWifiBeforeEnter(resDownloadUseCase) }
            resDownloadUseCase.errorEvent.observe(this) {
            }
            resDownloadUseCase.successEvent.observe(this, { success ->
                if (viewModel?.entryUseCase?.fastStartFlag?.get() == false) {
                    viewModel?.gameField?.get()?.apply {
                        // Inside apply, gameId resolves to the Game's property, not the fragment
                        // field, so the game object gets the id that GameIdUtils.getRealGameId
                        // returns.
                        gameId = GameIdUtils.getRealGameId(viewModel?.gameField?.get()?.gameId)
                    }
                }
                viewModel?.enterGameAfterDownload(success.result)
            })
        }

        viewModel?.entryUseCase?.let { entryUseCase ->
            entryUseCase.enterGameModeInfoEvent.observe(this, GameModeEnterAction(entryUseCase, this))

            // One timestamp shared across enter-state events lets EnterGameAction throttle them
            // for as long as the observer lives.
            val lastEnterTime = Ref.LongRef()
            viewModel?.viewEvents?.enterStateEvent?.observe(this, EnterGameAction(
                lastEnterTime, this))
        }
    }

    private fun checkWifiBeforeEnter(resDownloadUseCase: ResDownloadUseCase2) {
        val context = context ?: return
        // The dialog appears only off Wi-Fi and while the "is.show.no.wifi" preference is unset.
        // Otherwise the download starts straight away and is reported as a quick enter.
        if (!NetworkUtil.isWifi(context) &&
            !(SharedUtils.getBoolean(context, "is.show.no.wifi"))
        ) {
            ResUpdateChecker.logDebug(resDownloadUseCase.javaClass, "enterGameUpdateRemindEvent", "no wifi")

            // Confirming the dialog starts the same download as the Wi-Fi path, via
            // onNoWifiContinue.
            NotWifiDialog(context).setConfirmListener { onNoWifiContinue(context) }.show()
            ReportDataAdapter.onEvent(context, "no_wifi_win")
        } else {
            viewModel?.downloadRes(true)
            ReportDataAdapter.onEvent(context, "click_quick_enter")

        }
    }

    private fun onNoWifiContinue(context: Context) {
        viewModel?.downloadRes(true)
        ReportDataAdapter.onEvent(context, "no_wifi_win_continue")
    }

    private fun handleRechargeResult(data: Intent) {
        // A snapshot of the balances, with null values turned into 0, used only by
        // refreshUserMoneyWithUser below.
        val user = User().apply {
            setGolds(AccountCenter.newInstance().golds.get() ?: 0L)
            setDiamonds(AccountCenter.newInstance().diamonds.get() ?: 0L)
            setGDiamonds(AccountCenter.newInstance().gDiamonds.get() ?: 0L)
        }

        if (AccountCenter.newInstance().login.get() == true) {
            GooglePlayPayRouter.updateUserMoneyQuietly(context)
        }
        val isFirstPurchase = UserGameRecordCache.isSignIn()

        // The rating dialog needs all of these: promptFiveStarRating true, logged in, not yet
        // rated on the market, the first-purchase flag and "isExitNormal", which defaults to true
        // when missing. promptFiveStarRating is always evaluated first.
        if (RatingUtils.promptFiveStarRating(context, isFirstPurchase) &&
            AccountCenter.newInstance().login.get() == true &&
            !(SharedUtils.getBoolean(context, "is.has.market.rate")) &&
            isFirstPurchase &&
            data.getBooleanExtra("isExitNormal", true)
        ) {
            // When the context is null, the method returns without showing anything.
            DialogManager.showDialog(context ?: return)
        } else if (AccountCenter.newInstance().hasPassword.get() != true &&
            AccountCenter.newInstance().userId.get() != 0L) {
            if (UserCacheStore.isExistGamePay()) {
                ActivityLauncher.showPasswordSettingIfNeeded(context, true)
            } else {
                GooglePlayPayRouter.refreshUserMoneyWithUser(context, user)
            }
        }
    }

    /**
     * Handles enter-state events as (isValid, warning) pairs. Events arriving within 2000 ms of
     * the last recorded time are ignored.
     */
    private class EnterGameAction(
        private val lastEnterTime: Ref.LongRef,
        private val fragment: HomeGameDetailFragment
    ) : (Pair<Boolean, String?>) -> Unit {
        override fun invoke(pair: Pair<Boolean, String?>) {
            val (isValid, warning) = pair
            // Throttled events still update the timestamp at the end. Taps at 10000, 11500 and
            // 13000 ms each differ by 1500 ms, so only the first one acts.
            if (System.currentTimeMillis() - lastEnterTime.element > 2000) {
                // The hall redirect is tried only for an invalid entry while the per-user redirect
                // flag, keyed by prefix plus userId, is unset.
                if (!isValid
                    && !SharedUtils.getBoolean(
                        BaseApplication.getContext(),
                        "key.bed_war.redirect.to.hall" + AccountCenter.newInstance().userId.get(),
                        false
                    )
                ) {
                    // Returning here, or through a null-check "return" below, skips the timestamp
                    // update at the end, so the next tap is not throttled.
                    val game = fragment.viewModel?.gameField?.get() ?: return
                    // Redirect to the hall unless both the game's and the downloaded resource version are too old
                    val redirectToHall =
                        EngineResVersionUtils.getGameResVersion(game, fragment.gameId) >=
                            AppInfoCenter.newInstance().appConfig.bedwarRedirectToHallVersion ||
                            (fragment.viewModel?.resDownloadState?.results?.get(0)?.resVersion
                                ?: 0L) >= AppInfoCenter.newInstance().appConfig.bedwarRedirectToHallVersion
                    // On redirect the toggle preference is set and checkResAndEnter runs with
                    // isValid forced to true. The timestamp is then recorded and the method
                    // returns, which skips the normal call.
                    if (redirectToHall) {
                        SharedUtils.putBoolean(
                            BaseApplication.getContext(),
                            "key.bed_war.redirect.to.hall.toggle",
                            true
                        )
                        fragment.viewModel?.let { viewModel ->
                            viewModel.checkResAndEnter(fragment.activity ?: return, true, warning)
                        }
                        lastEnterTime.element = System.currentTimeMillis()
                        return
                    }
                }
                // On the normal path isValid and warning are passed through unchanged.
                fragment.viewModel?.let { viewModel ->
                    viewModel.checkResAndEnter(fragment.activity ?: return, isValid, warning)
                }
            }
            lastEnterTime.element = System.currentTimeMillis()
        }
    }

    /**
     * Turns GameModeInfo into either a party mode picker or a direct field dialog for the real
     * game id.
     */
    private class GameModeEnterAction(
        private val enterObservable: EnterObservable,
        private val fragment: HomeGameDetailFragment
    ) : (GameModeInfo) -> Unit {
        override fun invoke(gameModeInfo: GameModeInfo) {
            ResUpdateChecker.logDebug(
                enterObservable.javaClass, "enterGameEvent",
                "fastStartGameMode = ${gameModeInfo.fastStartGameMode}, isShowGameModeDialog=${gameModeInfo.isShowGameModeDialog}"
            )
            // The dialogs get a clone of the remote game detail. If cloning throws, the original
            // object is used.
            val gameDetailItem = try {
                gameModeInfo.remoteGameDetail.clone() as Game
            } catch (e: Exception) {
                gameModeInfo.remoteGameDetail
            }
            if (gameModeInfo.isShowGameModeDialog) {
                fragment.activity?.let {

                    val gameItem = gameDetailItem

                    val listener = PartyGameModeDialog.ConfigSelectListener { config: PartyCreateGameConfig? ->
                        val gameMode = if (config?.gameMode.orEmpty().isNotEmpty()) {
                            config?.gameMode.orEmpty().toGameModeJson()
                        } else {
                            ""
                        }
                        fragment.activity?.let { a ->
                            if (gameItem != null) {
                                // The field dialog opens only after a config is chosen, and only
                                // while the fragment still has an activity.
                                DialogManager.showFieldDialog(a, gameModeInfo.realGameId, gameItem, gameMode, fragment.homeViewModel?.isResumed)
                            }

                        }
                    }
                    PartyGameModeDialog(
                        it,
                        gameModeInfo.configs,
                        gameModeInfo.allGameIdInfo,
                        listener).show()

                }
            } else {
                fragment.activity?.let {

                    val gameItem = gameDetailItem

                    if (gameItem != null) {
                        // Without the mode picker, the info's fastStartGameMode is passed directly
                        // as the mode.
                        DialogManager.showFieldDialog(it, gameModeInfo.realGameId, gameItem,
                            gameModeInfo.fastStartGameMode, fragment.homeViewModel?.isResumed)

                    }

                }
            }
        }
    }

    // OnActivityResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10001 with non-null data and a view model present is handled here.
        if (requestCode == 10001) {
            data?.takeIf { viewModel != null }?.let {

                // "isGoPrepaid" opens the recharge page and stops, so the campaign and recharge
                // handling below are skipped.
                if (data.getBooleanExtra("isGoPrepaid", false)) {
                    NavigationUtils.startTemplateWithType(
                        context, "/recharge/recharge",
                        this.context?.getString(R.string.gamedetail_me_recharge),
                        R.mipmap.ic_recharge_history
                    )
                    return
                }
                // The "christmas.level.info" extra goes to CampaignManager.show.
                // handleRechargeResult runs in the callback passed to it.
                CampaignManager.getInstance().show(
                    context,
                    data.getSerializableExtra("christmas.level.info")
                ) {
                    handleRechargeResult(data)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The guide-end token is sent before closing, on either close path.
        Messenger.getDefault().sendNoMsg("token.notify.home.enter.game.guide.end")
        closeDetail()
    }

    override fun onDestroy() {
        // The fund model is destroyed before super.onDestroy.
        fundDialog?.onDestroy()
        super.onDestroy()
        // Failures in the web-view teardown or the tab lookup are only printed. The download-view
        // token is sent only when the current home tab index is 0.
        try {
            VideoWebHelper.agentWeb?.webLifeCycle?.onDestroy()
            if (HomeNavigationHelper.getCurrentTab() == 0) {
                Messenger.getDefault().sendNoMsg("token.show.download.view")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        AdsManager2.onPause(activity)
        translateAnimator?.cancel()
        // The video is released here on SDK 23 and below, and in onStop above 23, so exactly one
        // of the two runs on any version.
        if (Util.SDK_INT <= 23) {
            PlayVideoManager.release()
        }
        try {
            VideoWebHelper.agentWeb?.webLifeCycle?.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent before the guarded block, so it goes out even if a later resume step throws.
        Messenger.getDefault().send("remove.surface.view")
        try {
            AdsManager2.onResume(activity)
            MessageMediator.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG)
            VideoWebHelper.agentWeb?.webLifeCycle?.onResume()
        } catch (e: Exception) {
            // An exception from the ad, broadcast or web-view resume is reported as an event, and
            // setupFundDialog still runs afterwards.
            ReportDataAdapter.onEvent(context, "on_resume_exception", "GameDetailContentFragment")
        }
        setupFundDialog()


        // Built only once and reused. Each resume restarts it from 0 when the tag is visible, and
        // onPause cancels it. The end offset is the dp_196 dimension plus dp_20, both in
        // pixels.
        if (translateAnimator == null) {
            val animator = ObjectAnimator.ofFloat(
                (binding as FragmentGameDetailBinding?)?.bottomView?.iconRound,
                "translationX",
                0f,
                (requireContext().resources.getDimension(R.dimen.dp_196)
                    + BaseApplication.getContext().resources.getDimensionPixelSize(
                    R.dimen.dp_20
                ))
                    .toFloat()
            )
                .setDuration(2000)

            animator.repeatCount = ValueAnimator.INFINITE
            translateAnimator = animator
        }
        (binding as FragmentGameDetailBinding?)?.bottomView?.layoutTag?.let {
            // If the binding, bottomView or tag is missing, or the tag is not visible, the
            // animator stays stopped after onPause cancelled it.
            if (it.visibility == View.VISIBLE) {
                translateAnimator?.start()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Above SDK 23 the video is released here instead of in onPause.
        if (Util.SDK_INT > 23) {
            PlayVideoManager.release()
        }
    }
}
