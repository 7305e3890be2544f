/*
 * Shows a game's detail screen as a bottom sheet and wires it to GameDetailViewModel. getVM reads
 * the fragment arguments, builds the view model and reports the page view. bindViewModel attaches
 * that model and a growth-fund model to the layout, and initViewObservable registers every event
 * observer before initGameDetail starts loading. Each observer turns one view-model event into UI
 * work such as dialogs, navigation, download progress, like animations or the party menu. Closing
 * always goes through animateClose, which slides the sheet away and only then closes the screen;
 * the lifecycle overrides pause, resume and release the shared video, web and ad helpers.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanlalin.blockymods.campaign.CampaignManager
import com.lanlalin.businessevent.party.PartyActionEvents
import com.lanlalin.center.adapter.AutoRefreshGameAdapter
import com.lanlalin.center.download.entity.GameProgressInfo
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AdsTurntableInfo
import com.lanlalin.center.entity.LikeInfo
import com.lanlalin.center.router.manager.AdsManager2
import com.lanlalin.center.router.manager.DialogManager
import com.lanlalin.center.router.manager.FriendManager
import com.lanlalin.center.router.manager.GameDetailManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.StatisticsReporter
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.NavigationUtils
import com.lanlalin.center.utils.RatingUtils
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.center.utils.VideoWebHelper
import com.lanlalin.center.view.dialog.NotWifiDialog
import com.lanlalin.center.view.dialog.OneButtonDialog
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.view.dialog.adsturntable.AdsTurnTableViewModel
import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel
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
import com.lanlalin.gamedetail.BR
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.adapter.GameDetailViewPager2BindAdapters
import com.lanlalin.gamedetail.adapter.BannerAdapter2
import com.lanlalin.gamedetail.databinding.GameDetailFragmentBinding
import com.lanlalin.gamedetail.entity.BannerResInfo
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.gamedetail.utils.PlayVideoManager
import com.lanlalin.gamedetail.view.GameDetailTemplateActivity
import com.lanlalin.gamedetail.view.dialog.author.TeamAuthorInfoViewModel
import com.lanlalin.gamedetail.view.dialog.marioguide.MarioGuideViewModel
import com.lanlalin.gamedetail.view.fragment.detail.logic.GameDetailLogicFactory
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadSuccessStatus
import com.lanlalin.gamedetail.view.fragment.evaluation.GameDetailEvaluationFragment
import com.lanlalin.gamedetail.view.fragment.rank.GameDetailRankFragment
import com.lanlalin.greendao.entity.AuthorInfo
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.User
import com.lanlalin.greendao.helper.UserCacheStore
import com.lanlalin.greendao.helper.UserGameRecordCache
import com.lanlalin.messager.MessageMediator
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.Pair

/**
 * Observers are registered with the fragment itself as lifecycle owner, not its view, so they stay
 * attached until the fragment is destroyed.
 */
class BaseGameDetailFragment : MvvmTemplateFragment<GameDetailViewModel?, GameDetailFragmentBinding?>(){
    /**
     * Read from the "mini.game.id" argument in getVM; used in reports, page bundles, the author
     * map lookup and the party id mapping.
     */
    private var gameId: String? = null
    /**
     * Set in getVM; CreatePartyAction and EnterGameModeAction read the game and isResumed through
     * it.
     */
    internal var gameDetailViewModel: GameDetailViewModel? = null
    /**
     * Created in bindViewModel with gameId, bound to the layout, asked for fund info in
     * initBannerAdapter and destroyed in onDestroy.
     */
    private var fundDialog: GrowthFundViewModel? = null
    private var lastPageTag: String? = null
    private var gameCode:String? = null
    /**
     * Same key that newInstance writes as a literal string; getVM reads lastPageTag through it.
     */
    private val lastPageTagKey = "last.page.tag"
    private var bannerAdapter: BannerAdapter2? = null
    private var gameModeAdapter: AutoRefreshGameAdapter? = null
    /**
     * Comes from the "is.full.peek.height" argument; Bundle.getBoolean gives false when the key is
     * absent, and newInstance does not put this key.
     */
    private var isFullPeekHeight: Boolean? = false
    /**
     * Holds the endlessly repeating avatar rotation so it can be cancelled before a new one starts
     * and in onDestroyView.
     */
    private var avatarAnim: ObjectAnimator? = null

    companion object{
        @JvmStatic
        fun newInstance(game: Game?,remoteGame: Game?,gameId:String?,lastPageTag:String?,gameCode: String?): GameDetailFragment{
            return GameDetailFragment().apply {
                val args = Bundle()
                game?.let { args.putSerializable("mini.game.detail", it) }
                args.putSerializable("game.no_detail", remoteGame)
                args.putString("mini.game.id", gameId)
                args.putString("last.page.tag", lastPageTag)
                args.putString("game.code",gameCode)
                arguments = args
            }
        }
    }

    /**
     * Starts the detail load and the fund requests, then gives the banner pager an adapter with an
     * empty list that bannerEvent fills later. With no activity nothing here runs; with no context
     * the fund calls still run but no adapter is created.
     */
    private fun initBannerAdapter(){
        viewModel?.initGameDetail(activity ?: return)
        fundDialog?.requestFundInfo()
        fundDialog?.initMessenger()
        val bannerUrlList: MutableList<BannerResInfo> = ArrayList()
        bannerAdapter = BannerAdapter2(context ?: return, bannerUrlList)
        GameDetailViewPager2BindAdapters.setViewPager2(binding?.pager,bannerAdapter)
    }

    /**
     * Registers one observer per view-model event. The tag, enter-state, game-list and party-menu
     * observers sit inside entryUseCase?.apply, so they are only registered when entryUseCase is
     * non-null.
     */
    @SuppressLint("CheckResult")
    private fun initView() {
        viewModel?.viewEvents?.apply {
            closeEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                onBackPressed()
            })
            authorEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                val authorInfo = it as AuthorInfo
                // isTeam == 2 opens the team author dialog. Any other value is treated as a single
                // author, where isAddFriend == 1 takes the friend-request path and anything else
                // opens chat directly.
                if (authorInfo.isTeam == 2) {
                    context?.apply {
                        TeamAuthorInfoViewModel(this, authorInfo.userId,authorInfo.isAddFriend == 1).show()
                    }
                } else {
                    if (authorInfo.isAddFriend == 1) {
                        FriendManager.handleFriend(context, null, authorInfo.userId, 11)
                    } else {
                        FriendManager.openFriendChat(context, authorInfo.userId, 11)
                    }
                }
            })
            titleEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                // Opens the rank page for this game, passing its id under the same "mini.game.id"
                // key.
                ReportDataAdapter.onEvent(context, "click_rank_tab", gameId)
                val bundle = Bundle()
                bundle.putString("mini.game.id", gameId)
                TemplateLauncher.startTemplateWithExtras(context,GameDetailRankFragment::class.java,context?.getString(R.string.gamedetail_rank),bundle)
            })
            openEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                ReportDataAdapter.onEvent(context, "click_evaluation", gameId)
                // The last evaluation time is stored per game, and the page opens only if more
                // than 24 hours (86,400,000 ms) have passed. Example: last at 10:00 and now 09:00
                // the next day is 82,800,000 ms, so the limit toast shows instead.
                val last: Long =
                    SharedUtils.getLong(context, "key.game.detail.comment.time." + gameId)
                if (System.currentTimeMillis() - last > 1000 * 60 * 60 * 24) {
                    val bundle = Bundle()
                    bundle.putString("mini.game.id", gameId)
                    TemplateLauncher.startTemplateWithBundle(context,GameDetailEvaluationFragment::class.java,context?.getString(
                        R.string.gamedetail_evaluate),R.drawable.selector_icyes_rounded,bundle)
                } else {
                    AppToastUtils.showShortNegativeTipToast(
                        context,
                        R.string.gamedetail_evaluation_limit
                    )
                }
            })
            // Replaces the data of the adapter created in initBannerAdapter; nothing happens while
            // bannerAdapter is still null.
            bannerEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                val urlList: List<BannerResInfo> = it as List<BannerResInfo>
                bannerAdapter?.setData(urlList)
            })
            mapEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                // The map's entry for gameId is the author list that the guide dialog shows when
                // the avatar is tapped.
                val map = it as Map<String?, List<String?>?>?
                binding?.avatarImage?.apply {
                    visibility = View.VISIBLE
                    // Cancelling the old animator first keeps repeated events from stacking
                    // several endless rotations on the same view.
                    avatarAnim?.cancel()
                    // Rocks the avatar 15 degrees each way around zero within 500 ms and repeats
                    // until cancelled.
                    val translationAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0F, 15F, 0F, -15F, 0F).apply {
                        repeatCount = ValueAnimator.INFINITE
                        duration = 500
                    }
                    translationAnim.start()
                    avatarAnim = translationAnim
                    setOnClickListener {
                        this@BaseGameDetailFragment.context?.apply {
                            val authors = map?.get(gameId)
                            val text = gameId
                            MarioGuideViewModel(this,authors,text).show()
                            ReportDataAdapter.onEvent(this, "click_editor_banner", gameId)
                        }
                    }
                }
            })
            booleanEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                val show = it as Boolean
                // GONE rather than INVISIBLE, so the hidden image takes no layout space.
                binding?.contentBinding?.leftImage?.visibility = if (show) View.VISIBLE else View.GONE
            })
            adsEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                val adsTurntableInfoList: List<AdsTurntableInfo> = it as List<AdsTurntableInfo>
                activity?.apply {
                    AdsTurnTableViewModel(this,adsTurntableInfoList, gameId).show()
                }
            })
            likeEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                val likeInfo = it as LikeInfo
                // A like marks the game liked and not followed, sets likeType 1 and copies the
                // server counts into the game, then pushes likeability and the formatted count to
                // the text fields.
                viewModel?.apply {
                    isLiked.set(true)
                    isFollowed.set(false)
                    gameField.get()?.likeNum = likeInfo.likeNum
                    gameField.get()?.likeability = likeInfo.likeability
                    gameField.get()?.likeType = 1
                    getTxtState().set(gameField.get()?.likeability)
                    getTxtStateTitle().set(gameField.get()?.formatLikeNum)
                }
                binding?.apply likeBinding@{
                    timeText.visibility = View.VISIBLE
                    timeText.alpha = 1.0f
                    // Reset before replaying so that a new like restarts the float from full
                    // opacity even if the previous animation is still running.
                    timeText.clearAnimation()
                    // Over one second the text rises 100 px while alpha goes 0.8, then 1, then 0;
                    // LikeAnimatorListener hides it at the end.
                    val transY: ObjectAnimator = ObjectAnimator.ofFloat(timeText, "translationY", 0f, -100f).setDuration(1000L)
                    val alphaAn: ObjectAnimator = ObjectAnimator.ofFloat(timeText, "alpha", 0.8f, 1f, 0f).setDuration(1000L)
                    AnimatorSet().apply {
                        playTogether(transY, alphaAn)
                        addListener(LikeAnimatorListener(this@likeBinding))
                        start()
                    }
                }
            })
            // The follow case mirrors a like: isFollowed true, isLiked false and likeType 2, with
            // the same count copying but no animation.
            likeInfoEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                val likeInfo = it as LikeInfo
                viewModel?.apply {
                    isFollowed.set(true)
                    isLiked.set(false)
                    gameField.get()?.likeNum = likeInfo.likeNum
                    gameField.get()?.likeability = likeInfo.likeability
                    gameField.get()?.likeType = 2
                    getTxtState().set(gameField.get()?.likeability)
                    getTxtStateTitle().set(gameField.get()?.formatLikeNum)
                }
            })
            integerEvent.observe(this@BaseGameDetailFragment, ObserverWrapper{
                val code = it as Int
                context?.apply {
                    // Code 2060 gets a dialog with the ram_to_low text whose button closes the
                    // screen; every other code shows the HttpUtils message for that code as a
                    // toast.
                    if (code == 2060) {
                        OneButtonDialog(this).setDetails(resources.getString(com.lanlalin.center.R.string.ram_to_low))
                            .setClickListener {
                                onBackPressed()
                            }
                            .show()
                    } else {
                        AppToastUtils.showShortNegativeTipToast(
                            this,
                            HttpUtils.getHttpErrorMsg(this, code)
                        )
                    }
                }
            })
            enterHallEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                context?.let {

                }
            })
            partyEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                context?.let {
                    // Confirming the data-usage dialog calls startGame with false and "single".
                    HtmlTwoButtonDialog(it)
                        .setSureListener {
                            viewModel?.apply {
                                startGame(it, false, "single")
                            }
                        }
                        .setDetailsRes(R.string.test_track_tips_data_usage)
                        .show()
                }
            })
            communityEvent.observe(this@BaseGameDetailFragment, ObserverWrapper {
                context?.let {
                    // Only informs the user; no further action follows.
                    OneButtonDialog(it).setDetailsRes(R.string.test_track_tips_no_permission).show()
                }
            })
        }
        viewModel?.resDownloadState?.apply {
            progressEvent.observe(this@BaseGameDetailFragment, ObserverWrapper{
                val resDownloadStatus = it as GameProgressInfo
                binding?.apply {
                    // Copies each progress field into resDownloadState, then sets the layout
                    // variable again and runs executePendingBindings so that the views update at
                    // once instead of on the next frame.
                    viewModel?.resDownloadState?.updateIsDownload(resDownloadStatus.isDownload)
                    viewModel?.resDownloadState?.updateProgressPercent(resDownloadStatus.progressPercentStr)
                    viewModel?.resDownloadState?.updateProgressValue(resDownloadStatus.progressValue)
                    viewModel?.resDownloadState?.updateIsFinish(resDownloadStatus.isFinish)
                    viewModel?.resDownloadState?.updateIsError(resDownloadStatus.isError)
                    viewModel?.resDownloadState?.updateErrorText(resDownloadStatus.errorText)
                    setVariable(BR.viewModel, binding?.viewModel)
                    executePendingBindings()
                    // After binding, the game's engine flag, UGC flag and start params are written
                    // into the progress info's observable fields, if those fields exist.
                    resDownloadStatus.isNewEngine?.set(viewModel?.gameField?.get()?.isNewEngine)
                    resDownloadStatus.isUgc?.set(viewModel?.gameField?.get()?.isUgc)
                    resDownloadStatus.startParams?.set(viewModel?.gameField?.get()?.startParams)
                }
            })
            updateRemindEvent.observe(this@BaseGameDetailFragment, ObserverWrapper{
                context?.let {context ->
                    if (!NetworkUtil.isWifi(context) && !SharedUtils.getBoolean(context,"is.show.no.wifi")) {
                        ResUpdateChecker.logDebug(this.javaClass,"enterGameUpdateRemindEvent","no wifi")
                        NotWifiDialog(context).setConfirmListener {
                            viewModel?.downloadRes(true)
                            ReportDataAdapter.onEvent(
                                context,
                                "no_wifi_win_continue"
                            )
                        }.show()
                        ReportDataAdapter.onEvent(context, "no_wifi_win")
                    } else {
                        viewModel?.downloadRes(true)
                        ReportDataAdapter.onEvent(
                            context,
                            "click_quick_enter"
                        )
                    }
                }
            })
            // Download errors go to IgnoreErrorHandler and are dropped.
            errorEvent.observe(this@BaseGameDetailFragment, ObserverWrapper(IgnoreErrorHandler as (Any?) -> Unit))
            successEvent.observe(this@BaseGameDetailFragment, ObserverWrapper{
                val resDownloadStatus =  it as ResDownloadSuccessStatus
                // A finished download enters the game with the download result.
                viewModel?.enterGameAfterDownload(resDownloadStatus.result)
            })
        }
        viewModel?.entryUseCase?.apply {
            // EnterGameModeAction gets entryUseCase as its EnterObservable and uses it only for
            // the class name in its debug log.
            enterGameModeInfoEvent.observe(this@BaseGameDetailFragment, ObserverWrapper (
                EnterGameModeAction(this,this@BaseGameDetailFragment) as (Any?) -> Unit
            ))
            viewModel?.viewEvents?.apply {
                tagEvent?.observe(this@BaseGameDetailFragment, ObserverWrapper{
                    val tagList =  it as List<String>
                    binding?.apply {
                        tagText.setContentAndTag(tagList)
                    }
                })
            }
            viewModel?.viewEvents?.apply {
                enterStateEvent?.observe(this@BaseGameDetailFragment, ObserverWrapper{
                    // The pair carries isLocal first and the game type second; with no activity
                    // the start is skipped.
                    val booleanStringPair = it as Pair<Boolean, String?>
                    val isLocal: Boolean = booleanStringPair.first
                    val type: String? = booleanStringPair.second
                    viewModel?.apply {
                        startGame(activity ?: return@ObserverWrapper, isLocal, type)
                    }
                })
            }
            viewModel?.viewEvents?.apply {
                gameListEvent?.observe(this@BaseGameDetailFragment, ObserverWrapper{
                    val games = it as List<Game>
                    // The first list creates the adapter and attaches it to recyclerView, and
                    // later lists only replace its data. Tapping an item opens that game's detail
                    // page with "gameDetail" as source.
                    if (gameModeAdapter != null) {
                        gameModeAdapter?.setGames(games)
                    } else {
                        gameModeAdapter =
                            AutoRefreshGameAdapter(context, games, { context, item ->
                                GameDetailManager.openGameDetail(context, item.gameId, "gameDetail", null)
                            }, "gameDetail", gameId)
                        binding?.apply {
                            recyclerView.adapter = gameModeAdapter
                        }
                    }
                })
            }
            viewModel?.viewEvents?.apply {
                refreshEvent?.observe(this@BaseGameDetailFragment, ObserverWrapper{
                    // Runs only when the bottom bar has a third button, which anchors the menu. A
                    // null gameId returns at once. The id is mapped through enterGameUseCase, so
                    // realGameId is null when that use case is absent, and the create and enter
                    // actions then do nothing.
                    binding?.bottomBinding?.imageButtonThird?.let { imageButtonThird ->
                        val realGameId = viewModel?.enterGameUseCase?.let { partyUseCase ->
                            partyUseCase.mapGameId(gameId ?: return@ObserverWrapper)
                        }
                        // Reports action 1 when the menu is requested; PartyMenuShowReport, passed
                        // to show, reports action 2.
                        PartyActionEvents.reportPartyAction(1, null, realGameId, "game_detail", null, null)
                        getActivity()?.apply {
                            val first = PartyMenuDialog(this)
                            first.setCreatePartyListener(CreatePartyAction(realGameId,this@BaseGameDetailFragment))
                            first.setEnterPartyListener(EnterPartyAction(realGameId,this@BaseGameDetailFragment))
                            // The second argument tells the menu whether imageButtonSecond is
                            // visible.
                            first.show(imageButtonThird,
                                binding?.bottomBinding?.imageButtonSecond?.visibility == View.VISIBLE,
                                PartyMenuShowReport(realGameId)
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * gameId is only assigned in getVM and is null here until that has run.
     */
    override fun bindViewModel(binding: GameDetailFragmentBinding?, viewModel: GameDetailViewModel?) {
        binding?.apply {
            binding.viewModel = viewModel
        }
        context?.apply {
            fundDialog = GrowthFundViewModel(this,gameId,true)
            binding?.setFundViewModel(fundDialog)
        }
    }

     /**
      * Slides the sheet and the bottom bar down while fading the toolbar, then closes. When
      * collapsed it takes 250 ms and moves by peekHeight; in any other state it takes 500 ms and
      * moves by the parent CoordinatorLayout's height. Example: collapsed with peekHeight 300 and
      * translationY 0 moves both views from 0 to 300.
      */
     fun animateClose() {
        binding?.scrollView?.run {
            // BottomSheetBehavior.from throws IllegalArgumentException if scrollView is not a
            // CoordinatorLayout child with a BottomSheetBehavior.
            val bottomSheetBehavior = BottomSheetBehavior.from(this)
            val endY: Float
            val duration: Int
            val status = bottomSheetBehavior.state
            val bottomView = binding?.root?.findViewById<View>(R.id.v_gamedetail_bottom)
            val toolBar = binding?.root?.findViewById<View>(R.id.gamedetail_toolbar)
            if (status == BottomSheetBehavior.STATE_COLLAPSED) {
                duration = 250
                endY = bottomSheetBehavior.peekHeight.toFloat()
            } else {
                duration = 500
                endY = (binding?.scrollView?.parent as CoordinatorLayout).height.toFloat()
            }
            val scrollViewDismissYAnim = ObjectAnimator.ofFloat(binding?.scrollView,
                "translationY", binding?.scrollView?.translationY ?: return, (binding?.scrollView?.translationY ?: return) + endY)
            val bottomViewDismissYAnim = ObjectAnimator.ofFloat(bottomView,
                "translationY", bottomView?.translationY ?: return, bottomView.translationY + endY)
            val toolbarAlphaAnim = ObjectAnimator.ofFloat(toolBar, "alpha", toolBar?.alpha ?: return, 0f)
            AnimatorSet().apply {
                this.duration = duration.toLong()
                playTogether(bottomViewDismissYAnim, scrollViewDismissYAnim, toolbarAlphaAnim)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding?.scrollView?.clearAnimation()
                        bottomView?.clearAnimation()
                        toolBar?.clearAnimation()
                        // Inside GameDetailTemplateActivity the activity is finished; any other
                        // host is sent the "token.close.game.details" message instead.
                        if (this@BaseGameDetailFragment.context is GameDetailTemplateActivity) {
                            (this@BaseGameDetailFragment.context as GameDetailTemplateActivity).finish()
                        } else {
                            Messenger.getDefault().sendNoMsg("token.close.game.details")
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                    }
                })
            }.run {
                start()
            }
        }
    }

     /**
      * Reads the arguments and falls back to an empty Game when "game.no_detail" is absent.
      * ViewModelProvider is scoped to this fragment, so the factory runs only when no model exists
      * yet, and later calls return the same instance.
      */
     override fun getVM(): GameDetailViewModel? {
        var game: Game? = null
        if (arguments != null) {
            gameId = arguments?.getString("mini.game.id")
            lastPageTag = arguments?.getString(lastPageTagKey)
            gameCode = arguments?.getString("game.code")
            isFullPeekHeight = arguments?.getBoolean("is.full.peek.height")
            game = arguments?.getSerializable("game.no_detail") as Game?
        }
        if (game == null) {
            game = Game()
        }
        gameDetailViewModel = ViewModelProvider(
            this,
            GameDetailViewModel.Factory(
                BaseApplication.getApp(),
                gameId,
                lastPageTag,
                gameCode,
                game,
                GameDetailLogicFactory.createLogic(),
                true
            )
        )[GameDetailViewModel::class.java]
        gameDetailViewModel?.isFullPeekHeight?.set(isFullPeekHeight)
        // Reports the page view as "home_game" with tab, game_id, page_name and label, where label
        // repeats gameId; LinkedHashMap keeps that key order.
        run {
            val map: MutableMap<String, String?> = LinkedHashMap()
            map["tab"] = gameCode
            map["game_id"] = gameId
            map["page_name"] = lastPageTag
            map["label"] = gameId
            ReportDataAdapter.onEvent(context, "home_game", map)
            FirebaseUtils.onEvent(context, "home_game", gameId)
        }
        // Both events use the name new_home_game_<gameId>, one in the general behaviour category
        // and one in the per-game funnel. Example: gameId "g1" gives "new_home_game_g1" with
        // category "g1_funnel" and label "g1".
        StatisticsReporter.reportEvent(
            "new_home_game_$gameId",
            "new_user_behavior",
            "app"
        )
        StatisticsReporter.reportEvent(
            "new_home_game_$gameId",
            gameId + "_funnel",
            gameId
        )
        AdsManager2.preloadAd(context, AdsManager2.getGameDetailPageAdUnitId())
        return gameDetailViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_detail
    }

    /**
     * initView runs before initBannerAdapter, so every observer exists before initGameDetail
     * starts the load.
     */
    override fun initViewObservable() {
        initView()
        initBannerAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request 10001 when there is result data and a view model. isGoPrepaid opens
        // the recharge page; anything else shows the campaign result and then runs the follow-ups
        // in its callback.
        if (requestCode == 10001 && data != null && viewModel != null) {
            if (data.getBooleanExtra("isGoPrepaid", false)) {
                NavigationUtils.startTemplateWithType(
                    context,
                    "/recharge/recharge",
                    context?.getString(R.string.gamedetail_me_recharge),
                    R.mipmap.ic_recharge_history
                )
            } else {
                CampaignManager.getInstance().show(
                    context,
                    data.getSerializableExtra("christmas.level.info")
                ) {
                    // Snapshot of the account balances, with nulls turned into 0, later used by
                    // refreshUserMoneyWithUser.
                    val user = User()
                    user.golds = AccountCenter.newInstance().golds.get() ?: 0L
                    user.diamonds = AccountCenter.newInstance().diamonds.get() ?: 0L
                    user.gDiamonds = AccountCenter.newInstance().gDiamonds.get() ?: 0L
                    if (AccountCenter.newInstance().login.get() == true) {
                        GooglePlayPayRouter.updateUserMoneyQuietly(context)
                    }
                    val gameRecord = UserGameRecordCache.isPlayed()
                    // promptFiveStarRating is always called first, and the login, not-yet-rated,
                    // played and normal-exit checks follow only if it returns true; isExitNormal
                    // defaults to true when absent. Without the rating dialog, an account with a
                    // non-zero userId and no password gets the password prompt or a money refresh.
                    if (RatingUtils.promptFiveStarRating(context, gameRecord)
                        && AccountCenter.newInstance().login.get() == true
                        && !SharedUtils.getBoolean(context, "is.has.market.rate")
                        && gameRecord && data.getBooleanExtra("isExitNormal", true)
                    ) {
                        context?.let { context -> DialogManager.showDialog(context) }
                    } else if (AccountCenter.newInstance().hasPassword.get() != true
                        && AccountCenter.newInstance().userId.get() != 0L
                    ) {
                        if (UserCacheStore.isShowPasswordSettingDialog()) {
                            ActivityLauncher.showPasswordSettingIfNeeded(context, true)
                        } else {
                            GooglePlayPayRouter.refreshUserMoneyWithUser(context, user)
                        }
                    }
                }
            }
        }
    }

    /**
     * Closing is animated, and the screen goes away only when the animation in animateClose ends.
     */
    override fun onBackPressed() {
        Messenger.getDefault().sendNoMsg("token.notify.home.enter.game.guide.end")
        animateClose()
    }

    override fun onDestroyView() {
        // The avatar animator repeats forever, so it is cancelled and dropped together with the
        // view.
        avatarAnim?.cancel()
        avatarAnim = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The fund model is destroyed before super. The web and message steps that follow catch
        // any exception and only print it.
        fundDialog?.onDestroy()
        super.onDestroy()
        try {
            VideoWebHelper.agentWeb?.webLifeCycle?.onDestroy()
            // The download-view message is sent only when home tab 0 is the current tab.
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
        // Video is released in onPause up to API 23 and in onStop above it, because from API 24 a
        // paused activity can still be visible in multi-window mode.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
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
        // "remove.surface.view" is sent outside the try. Failures in the ad, loading-dialog or web
        // resume steps are reported as on_resume_exception instead of being thrown.
        Messenger.getDefault().send("remove.surface.view")
        try  {
            AdsManager2.onResume(activity)
            MessageMediator.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG)
            VideoWebHelper.agentWeb?.webLifeCycle?.onResume()
        } catch (e: Exception) {
            ReportDataAdapter.onEvent(context, "on_resume_exception", "GameDetailFragment")
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            PlayVideoManager.release()
        }
    }
}
