/*
 * Shows a game's detail page as a bottom sheet, reached by the "/game/detail" route. getVM reads
 * the fragment arguments, builds or reuses the GameDetailViewModel through its Factory, reports
 * entry analytics and preloads an ad. bindViewModel then attaches that model and a
 * GrowthFundViewModel to the binding. initViewObservable wires LiveData observers that turn
 * view-model events into dialogs, download progress, game launches and party creation, and then it
 * creates the banner pager. Back presses either animate the sheet away or close at once, ending in
 * closeGameDetail. The lifecycle callbacks pass pause, resume and destroy on to ads, the video
 * player and the shared web view.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanlalin.blockymods.campaign.CampaignManager
import com.lanlalin.businessevent.party.PartyActionEvents
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.router.manager.AdsManager2
import com.lanlalin.center.router.manager.DialogManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.StatisticsReporter
import com.lanlalin.center.router.manager.RouterManager
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType
import com.lanlalin.center.utils.EngineResVersionUtils
import com.lanlalin.center.utils.RatingUtils
import com.lanlalin.center.utils.NavigationUtils
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.VideoWebHelper
import com.lanlalin.center.view.dialog.TipDialog
import com.lanlalin.center.view.dialog.NotWifiDialog
import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel
import com.lanlalin.center.view.dialog.partygamemode.PartyGameModeDialog
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmTemplateFragment
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.EdgeToEdgeUtils
import com.lanlalin.common.utils.FirebaseUtils
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.common.utils.NetworkUtil
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.gamedetail.BR
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.adapter.BannerAdapter2
import com.lanlalin.gamedetail.adapter.GameDetailViewPager2BindAdapters
import com.lanlalin.gamedetail.databinding.FragmentLightGameDetailBinding
import com.lanlalin.gamedetail.entity.BannerResInfo
import com.lanlalin.gamedetail.utils.PlayVideoManager
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.gamedetail.utils.toGameModeJson
import com.lanlalin.gamedetail.view.GameDetailTemplateActivity
import com.lanlalin.gamedetail.view.fragment.detail.logic.GameDetailLogicFactory
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.User
import com.lanlalin.greendao.helper.DbHelper
import com.lanlalin.greendao.helper.LoginHelper
import com.lanlalin.messager.MessageMediator

@Route(path = "/game/detail")
class GameDetailFragment : MvvmTemplateFragment<GameDetailViewModel?, FragmentLightGameDetailBinding>() {

    // ============= 基础变量 =============
    private var miniGameId: String? = null
    private var lastPageTag: String? = null
    private var gameCode: String? = null
    /**
     * Filled from the "is.full.peek.height" argument in getVM and copied into the view model's
     * observable on every getVM call.
     */
    private var isFullPeekHeight: Boolean? = false
    /**
     * The same instance getVM returns; its isResumed is passed to each showFieldDialog call.
     */
    private var detailViewModel: GameDetailViewModel? = null
    private var fundDialog: GrowthFundViewModel? = null
    private var bannerAdapter: BannerAdapter2? = null
    private val lastPageTagKey = "last.page.tag"

    // ============= 初始化方法 =============
    private fun initBannerPager() {
        // The fund model is created in bindViewModel, so these calls do nothing if bindViewModel
        // ran without a context.
        fundDialog?.requestFundInfo()
        fundDialog?.initMessenger()

        val data = arrayListOf<BannerResInfo>()
        // The adapter starts with an empty list and is filled later by the bannerEvent observer;
        // with no context the method returns, bannerAdapter stays null and banner updates are
        // skipped by the safe call.
        bannerAdapter = context?.let { BannerAdapter2(it, data) } ?: return
        GameDetailViewPager2BindAdapters.setupPager(binding?.gameViewPager, bannerAdapter, 0, 0)
    }
    // 处理LevelInfo返回结果
    private fun handleLevelInfoResult(data: Intent, userId: Any?) {
        // Snapshot of the current balances, each defaulting to 0 when the observable is null; it
        // is only used on the online no-password path below.
        val updatedUser = User().apply {
            golds = AccountCenter.newInstance().golds.get() ?: 0L
            diamonds = AccountCenter.newInstance().diamonds.get() ?: 0L
            gDiamonds = AccountCenter.newInstance().gDiamonds.get() ?: 0L
        }

        if (AccountCenter.newInstance().login.get() == true) {
            GooglePlayPayRouter.updateUserMoneyQuietly(context)
        }

        val hasLocalData = DbHelper.hasLocalData()
        // promptFiveStarRating is first in the chain, so it is called on every result; the login,
        // "is.has.market.rate", local-data and "isExitNormal" (default true) checks only run when
        // it returns true.
        if (RatingUtils.promptFiveStarRating(context, hasLocalData) &&
            AccountCenter.newInstance().login.get() == true &&
            !SharedUtils.getBoolean(context, "is.has.market.rate") &&
            hasLocalData &&
            data.getBooleanExtra("isExitNormal", true)
        ) {
            context?.let { DialogManager.showDialog(it) }
        } else {
            // 只有当userId为null或非0的情况下才执行跳转到绑定界面的方法
            if (AccountCenter.newInstance().hasPassword.get() != true) {
                val currentUserId = AccountCenter.newInstance().userId.get()
                // For an account without a password, offline mode opens password setting and
                // online mode refreshes balances with the snapshot; a userId of exactly 0 skips
                // both.
                if (currentUserId == null || currentUserId != 0L) {
                    if (LoginHelper.isOfflineMode) {
                        ActivityLauncher.showPasswordSettingIfNeeded(context, true)
                    } else {
                        GooglePlayPayRouter.refreshUserMoneyWithUser(context, updatedUser)
                    }
                }
            }
        }
    }
    /**
     * Registers all view-model observers against this fragment's lifecycle and then loads the
     * banner ad.
     */
    @SuppressLint("CheckResult")
    private fun initView() {
        // Applies the system-window insets except top and bottom, so the sheet can draw under the
        // bars.
        binding?.rootLayout?.let { EdgeToEdgeUtils.configFitsSystemWindowsWithoutTopAndBottom(it)  }
        viewModel?.let { vm ->
            // UI事件监听
            vm.viewEvents?.apply {
                closeEvent.observe(this@GameDetailFragment) { onBackPressed() }

                bannerEvent.observe(this@GameDetailFragment) { resInfoList ->
                    bannerAdapter?.setData(resInfoList)
                }


                // Error code 2060 shows a TipDialog with the ram_to_low text whose confirm closes
                // the page; any other code becomes a short toast with the message HttpUtils maps
                // for that code.
                integerEvent.observe(this@GameDetailFragment) { errorCode ->
                    context?.let { ctx ->
                        if (errorCode == 2060) {
                            var content: String = ctx.resources.getString(com.lanlalin.center.R.string.ram_to_low)
                            TipDialog(ctx).setContent(content).setConfirmAction {
                                onBackPressed()
                            }.show()
                        } else {
                            AppToastUtils.showShortNegativeTipToast(ctx, HttpUtils.getHttpErrorMsg(ctx, errorCode))
                        }
                    }
                }
                toastEvent.observe(this@GameDetailFragment) { msg -> context }
            }

            // 资源下载状态观察
            vm.resDownloadState?.apply {
                // Copies each progress field into the binding's view-model download state, then
                // reassigns the same view model and runs executePendingBindings so the bar and
                // labels update in this frame, not on the next binding pass.
                progressEvent.observe(this@GameDetailFragment) { progressInfo ->
                    binding?.let { binding ->
                        val curModel: FragmentLightGameDetailBinding? = binding
                        // 更新主界面进度条
                        curModel!!.viewModel?.resDownloadState?.updateIsDownload(progressInfo.isDownload)
                        curModel!!.viewModel?.resDownloadState?.updateProgressPercent(progressInfo.progressPercentStr)
                        curModel!!.viewModel?.resDownloadState?.updateProgressValue(progressInfo.progressValue)
                        curModel!!.viewModel?.resDownloadState?.updateIsFinish(progressInfo.isFinish)
                        curModel!!.viewModel?.resDownloadState?.updateIsError(progressInfo.isError)
                        curModel!!.viewModel?.resDownloadState?.updateErrorText(progressInfo.errorText)
                        curModel!!.setVariable(BR.viewModel, this@GameDetailFragment.binding?.viewModel)
                        curModel!!.executePendingBindings()

                        // 将当前游戏信息同步到进度信息
                        progressInfo.isNewEngine?.set(curModel!!.viewModel?.gameField?.get()?.isNewEngine)
                        progressInfo.isUgc?.set(curModel!!.viewModel?.gameField?.get()?.isUgc)
                        progressInfo.startParams?.set(curModel!!.viewModel?.gameField?.get()?.startParams)
                    }
                }

                // On Wi-Fi, or when "is.show.no.wifi" is set, the download starts at once;
                // otherwise a NotWifiDialog is shown, "no_wifi_win" is reported when it appears,
                // and the download only starts if the user confirms.
                updateRemindEvent.observe(this@GameDetailFragment) {
                    context?.let { ctx ->
                        if (NetworkUtil.isWifi(ctx) || SharedUtils.getBoolean(ctx, "is.show.no.wifi")) {
                            // 跳过WiFi提醒，直接下载
                            viewModel?.downloadRes(true)
                            ReportDataAdapter.onEvent(ctx, "click_quick_enter")
                        } else {
                            ResUpdateChecker.logDebug(
                                this@apply.javaClass,
                                "enterGameUpdateRemindEvent",
                                "no wifi"
                            )
                            NotWifiDialog(ctx).setConfirmListener {
                                viewModel?.downloadRes(true)
                                ReportDataAdapter.onEvent(ctx, "no_wifi_win_continue")
                            }.show()
                            ReportDataAdapter.onEvent(ctx, "no_wifi_win")
                        }
                    }
                }

                errorEvent.observe(this@GameDetailFragment) {
                    // 下载错误事件
                }

                // A finished download hands its result straight to enterGameAfterDownload.
                successEvent.observe(this@GameDetailFragment) { downloadStatus ->
                    viewModel?.enterGameAfterDownload(downloadStatus.result)
                }
            }

            // 游戏详情使用用例观察
            vm.entryUseCase?.apply {
                // Chooses between the party mode picker and a direct field dialog; both paths stop
                // if the activity is gone or no Game is available.
                enterGameModeInfoEvent.observe(this@GameDetailFragment) { modeInfo ->
                    ResUpdateChecker.logDebug(
                        this@apply.javaClass,
                        "enterGameEvent",
                        "fastStartGameMode = ${modeInfo.fastStartGameMode}, isShowGameModeDialog=${modeInfo.isShowGameModeDialog}"
                    )

                    // The dialog gets a cloned Game so that later changes to the remote detail do
                    // not reach it; if clone throws, the original object is used.
                    val currentGame: Game? = try {
                        modeInfo.remoteGameDetail.clone() as Game
                    } catch (e: Exception) {
                        modeInfo.remoteGameDetail
                    }

                    // In the picker path, the chosen config's gameMode is turned into JSON, or an
                    // empty string when there is no config or mode; the direct path uses
                    // fastStartGameMode unchanged.
                    if (modeInfo.isShowGameModeDialog) {
                        activity ?: return@observe
                        PartyGameModeDialog(
                            activity,
                            modeInfo.configs,
                            modeInfo.allGameIdInfo
                        ) { config ->
                            val gameMode = if (config != null && !TextUtils.isEmpty(config.gameMode)) {
                                config.gameMode.toGameModeJson()
                            } else {
                                ""
                            }
                            // The activity is checked again inside the callback because the user
                            // may pick a mode after the fragment has detached.
                            val act = activity ?: return@PartyGameModeDialog
                            DialogManager.showFieldDialog(
                                act,
                                modeInfo.realGameId,
                                currentGame ?: return@PartyGameModeDialog,
                                gameMode,
                                detailViewModel?.isResumed
                            )
                        }.show()
                    } else {
                        activity ?: return@observe
                        DialogManager.showFieldDialog(
                            requireActivity(),
                            modeInfo.realGameId,
                            currentGame ?: return@observe,
                            modeInfo.fastStartGameMode,
                            detailViewModel?.isResumed
                        )
                    }
                }

                // 进入游戏事件处理
                var enterGameDuration: Long = 0
                // Drops enter events that come within 2000 ms of the previous one. The timestamp
                // is updated even for dropped events, so with events at t, t+1500 and t+3000 only
                // the first runs, because each gap is 1500 ms.
                vm.viewEvents?.enterStateEvent?.observe(this@GameDetailFragment) { args ->
                    if (System.currentTimeMillis() - enterGameDuration > 2000L) {
                        // The flag key has the user id appended; a null id is appended as the text
                        // "null". args.first false and an unset flag make the game a redirect
                        // candidate.
                        val shouldRedirectToHall = !args.first && !SharedUtils.getBoolean(
                            BaseApplication.getContext(),
                            "key.bed_war.redirect.to.hall" + AccountCenter.newInstance().userId.get(),
                            false
                        )

                        if (shouldRedirectToHall) {
                            val gameObservable = viewModel?.gameField?.get() ?: return@observe
                            val gameVersion = EngineResVersionUtils.getGameResVersion(gameObservable, miniGameId)
                            val requiredVersion = AppInfoCenter.newInstance().appConfig.bedwarRedirectToHallVersion.toLong()

                            // The redirect happens when either the local resource version or the
                            // first download result's resVersion (0 when absent) reaches the
                            // configured threshold. With a threshold of 120, a local 118 and a
                            // downloaded 121, the toggle is saved and startGame gets true in place
                            // of args.first.
                            if (gameVersion >= requiredVersion ||
                                (viewModel?.resDownloadState?.results?.get(0)?.resVersion ?: 0L) >=
                                 requiredVersion) {
                                SharedUtils.putBoolean(
                                    BaseApplication.getContext(),
                                    "key.bed_war.redirect.to.hall.toggle",
                                    true
                                )
                                viewModel?.let { model ->
                                    model.startGame(activity ?: return@observe, true, args.second)
                                }
                                return@observe
                            }
                        }
                        // The normal start, used when no redirect applies.
                        viewModel?.let { model ->
                            model.startGame(activity ?: return@observe, args.first, args.second)
                        }
                    }
                    enterGameDuration = System.currentTimeMillis()
                }

                // 创建房间事件
                vm.viewEvents?.refreshEvent?.observe(this@GameDetailFragment) {
                   // Runs only when the layout has lightBottomView. It maps miniGameId to a game
                   // mode, reports party action 1 from "game_detail", and sends the current game
                   // on "token.light.open.create.party"; a null miniGameId ends the observer.
                   binding?.let { GD ->
                       if (GD.lightBottomView != null) {
                           val gameMode = viewModel?.enterGameUseCase?.let { useCase ->
                               useCase.mapGameId(miniGameId ?: return@observe)
                           }

                           PartyActionEvents.reportPartyAction(1, null, gameMode, "game_detail", null, null)
                           viewModel?.gameField?.get()?.let { gameObservable ->
                               Messenger.getDefault().send(gameObservable, "token.light.open.create.party")
                           }
                       }
                   }
                }
            }
        }

        // Loads the page's banner ad under the "gameDetailsPage" key, after the ad unit was
        // preloaded in getVM.
        binding?.adBannerView?.loadAd("gameDetailsPage")
    }

    /**
     * The fund dialog is bound only when a context is available. Otherwise the binding's fund
     * dialog model stays unset.
     */
    override fun bindViewModel(binding: FragmentLightGameDetailBinding?, viewModel: GameDetailViewModel?) {
        binding?.viewModel = viewModel

        // 初始化基金弹窗
        context?.let { ctx ->
            fundDialog = GrowthFundViewModel(ctx, miniGameId, true)
            // The fund model is built with miniGameId as getVM read it from the arguments;
            // initBannerPager later requests fund info on this same instance.
            binding?.setFundDialogViewModel(fundDialog)
        }
    }

    /**
     * When hosted directly in GameDetailTemplateActivity, finishing that activity closes the page;
     * otherwise the start-close token and then the close token are sent through Messenger.
     */
    fun closeGameDetail() {
        if (context is GameDetailTemplateActivity) {
            (context as GameDetailTemplateActivity).finish()
        } else {
            Messenger.getDefault().sendNoMsg("token.start.close.game.details")
            Messenger.getDefault().sendNoMsg("token.close.game.details")
        }
    }

    /**
     * Slides the sheet and bottom bar down and fades the toolbar out, then closes the page.
     * Nothing animates or closes here unless both R.id.v_gamedetail_bottom and
     * R.id.gamedetail_toolbar are found.
     */
    fun hideWithAnimation() {
        val sheet = binding?.nestedScrollView ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        val state = behavior.state

        val bottomView = binding?.root?.findViewById<View>(R.id.v_gamedetail_bottom)
        val toolbar = binding?.root?.findViewById<View>(R.id.gamedetail_toolbar)

        var bottomViewTranslateY = 0f
        var duration = 0

        // A collapsed sheet only needs to move by its peek height, so with a 300 px peek and
        // translationY 0 the sheet moves from 0 to 300 in 250 ms; any other state moves by the
        // whole parent height in 500 ms.
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomViewTranslateY = behavior.peekHeight.toFloat()
            duration = 250
        } else {
            // BottomSheetBehavior.from has already required the sheet to be a CoordinatorLayout
            // child, so this cast matches.
            val parent = sheet.parent as CoordinatorLayout
            bottomViewTranslateY = parent.height.toFloat()
            duration = 500
        }

        val anim1 = ObjectAnimator.ofFloat(sheet, "translationY", sheet.translationY, sheet.translationY + bottomViewTranslateY)

        if (bottomView != null && toolbar != null) {
            val anim0 = ObjectAnimator.ofFloat(bottomView, "translationY", bottomView.translationY, bottomView.translationY + bottomViewTranslateY)
            val anim2 = ObjectAnimator.ofFloat(toolbar, "alpha", toolbar.alpha, 0f)

            val animatorSet = AnimatorSet().apply {
                this.duration = duration.toLong()
                playTogether(anim0, anim1, anim2)
            }

            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The start-close token goes out as the animation begins so that listeners can
                    // react before the page is gone.
                    Messenger.getDefault().sendNoMsg("token.start.close.game.details")
                }

                // On end, the animators drop their listeners, view animations are cleared and
                // closeGameDetail runs; outside the template activity this sends the start-close
                // token a second time.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    anim2.removeAllListeners()
                    anim0.removeAllListeners()
                    anim1.removeAllListeners()
                    binding?.nestedScrollView?.clearAnimation()
                    bottomView.clearAnimation()
                    toolbar.clearAnimation()
                    closeGameDetail()
                }
            })

            animatorSet.start()
        }
    }

    // ============= Fragment生命周期 =============
    override fun getVM(): GameDetailViewModel {
        // These arguments must be read here, because the factory, the analytics below and the fund
        // model in bindViewModel all use them.
        arguments?.apply {
            miniGameId = getString("mini.game.id")
            lastPageTag = getString("last.page.tag")
            gameCode = getString("game.code")
            isFullPeekHeight = getBoolean("is.full.peek.height")
        }

        // A missing or non-Game "game.no_detail" argument becomes an empty Game.
        val game = arguments?.getSerializable("game.no_detail") as Game? ?: Game()
        val logic = GameDetailLogicFactory.createLogic()

        val factory = GameDetailViewModel.Factory(
            BaseApplication.getApp(),
            miniGameId,
            lastPageTag,
            gameCode,
            game,
            logic,
            true,
        )

        // On recreation the provider returns the existing instance. isFullPeekHeight is still re-applied
        // on every call.
        detailViewModel = ViewModelProvider(this, factory)
            .get(GameDetailViewModel::class.java)
            .apply {
                isFullPeekHeight?.set(this@GameDetailFragment.isFullPeekHeight)
            }

        // 操作上报
        val map = mapOf(
            "tab" to gameCode,
            "game_id" to miniGameId,
            "page_name" to lastPageTag,
            "label" to miniGameId
        )
        // Reports entry with the ids from the arguments; for a miniGameId of "42" the statistics
        // events are "new_home_game_42" under "new_user_behavior" and under "42_funnel".
        ReportDataAdapter.onEvent(context, "home_game", map)
        FirebaseUtils.onEvent(context, "home_game", miniGameId)
        StatisticsReporter.reportEvent("new_home_game_$miniGameId", "new_user_behavior", "app")
        StatisticsReporter.reportEvent("new_home_game_$miniGameId", "${miniGameId}_funnel", miniGameId)

        // 绑定广告
        val adId = AdsManager2.getGameDetailPageAdUnitId()
        // The ad unit is preloaded before initView asks adBannerView to load.
        AdsManager2.preloadAd(context, adId)

        // detailViewModel was just assigned from the provider, so this cast is on a non-null
        // value.
        return detailViewModel as GameDetailViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_light_game_detail
    }

    override fun initViewObservable() {
        // Observers are registered first; the banner adapter that bannerEvent fills is created
        // afterwards in initBannerPager.
        initView()
        initBannerPager()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10001 with result data and a live view model is handled; "isGoPrepaid"
        // opens the recharge page, and otherwise CampaignManager shows the level info and calls
        // back into handleLevelInfoResult.
        if (requestCode == 10001 &&
            data != null &&
            viewModel != null
        ) {
            if (data.getBooleanExtra("isGoPrepaid", false)) {
                NavigationUtils.startTemplateWithType(
                    context, "/recharge/recharge",
                    context?.getString(R.string.gamedetail_me_recharge),
                    R.mipmap.ic_recharge_history
                )
            } else {
                CampaignManager.getInstance().show(
                    context,
                    data.getSerializableExtra("christmas.level.info")
                ) { userId ->
                    // 处理LevelInfo返回结果
                    handleLevelInfoResult(data, userId)
                }
            }
        }
    }

    /**
     * Ends the home game guide and sends the back-to-home message for an interstitial ad. On API
     * 30 and above the sheet animates out; older versions close at once.
     */
    override fun onBackPressed() {
        Messenger.getDefault().sendNoMsg("token.notify.home.enter.game.guide.end")
        Messenger.getDefault().send("gameDetailPageBackToHome", "interstitial_ad_display")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hideWithAnimation()
        } else {
            closeGameDetail()
        }
    }

    /**
     * Fund and router cleanup run before super.onDestroy, and the web view teardown runs after it;
     * if home tab 0 is current, "token.show.download.view" is sent.
     */
    override fun onDestroy() {
        fundDialog?.onDestroy()
        RouterManager.onPageDestroy(GameDetailFragment::class.java.simpleName)

        super.onDestroy()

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
        // On SDK 23 and below the player is released on pause; on newer SDKs onStop does it, so
        // each device releases in only one of these callbacks.
        if (Util.SDK_INT <= 23) {
            PlayVideoManager.release()
        }

        try {
            // Failures while pausing the shared web view are printed and do not stop onPause.
            VideoWebHelper.agentWeb?.webLifeCycle?.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The web and ad resume steps are guarded; an exception there is reported as
        // "on_resume_exception" and the game detail still reloads below.
        Messenger.getDefault().send("remove.surface.view")
        try {
            AdsManager2.onResume(activity)
            MessageMediator.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG)
            VideoWebHelper.agentWeb?.webLifeCycle?.onResume()
        } catch (e: Exception) {
            ReportDataAdapter.onEvent(context, "on_resume_exception", "GameDetailFragment")
        }

        // The game detail is initialised again on every resume while an activity is attached.
        viewModel?.let { vm ->
            vm.initGameDetail(activity ?: return)
        }
    }

    override fun onStop() {
        super.onStop()
        // The counterpart of the SDK check in onPause, for SDK 24 and above.
        if (Util.SDK_INT > 23) {
            PlayVideoManager.release()
        }
    }
}
