/*
 * Hosts the home page: a two-column banner grid and a three-column game grid, both fed from
 * HomeDataManager, with their clicks routed to message broadcasts, dialogs and routers.
 * initViewObservable is the entry point: it builds the views and starts the first data load, then
 * subscribes to toolbar events, view-model events and the data manager's streams, registers on the
 * Messenger bus, starts the ad flow and reports engine versions. Column results replace the game
 * list or fill the two bound game slots; paged results append to it; load and refresh events close
 * the pull-to-refresh states. Banners are reloaded on resume, on refresh, and whenever an expired
 * banner or gift is hit or a gift dialog ends.
 */
package com.lanlalin.home.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.businessevent.RechargeEvent
import com.lanlalin.businessevent.tranfer.GrantLoginEvents
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.DoubleGcubeInfoOptimize
import com.lanlalin.center.entity.HomeBannerBean
import com.lanlalin.center.listener.ads.AdsEventAdapter
import com.lanlalin.center.router.manager.AdsManager
import com.lanlalin.center.router.manager.AdsManager2
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.center.router.manager.FeedbackManager
import com.lanlalin.center.router.manager.GameDetailManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.GuideManager
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory
import com.lanlalin.center.utils.PlatformClickReporter
import com.lanlalin.center.utils.SharedPrefUtils
import com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration
import com.lanlalin.center.web.GameApi
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.gift.view.limited.LimitedGiftBaseViewModel
import com.lanlalin.greendao.entity.Game
import com.lanlalin.home.R
import com.lanlalin.home.databinding.BaseHomeFragmentBinding
import com.lanlalin.home.manager.HomeDataManager
import com.lanlalin.home.manager.HomeViewPool
import com.lanlalin.home.view.fragment.activitylist.ActivityEventKeys
import com.lanlalin.home.view.fragment.activitylist.LightHomeActivityAdapter
import com.lanlalin.lightbase.view.toolbar.ToolbarPageFragment

class HomeFragment : ToolbarPageFragment<BaseModel, HomeViewModel, BaseHomeFragmentBinding>() {
    private val tag = HomeFragment::class.simpleName
    /**
     * Forwards the clicked game to sendGameClick; the first (position) argument is ignored.
     */
    private val gameAdapter = GameListAdapter { _, game ->
        sendGameClick(game!!)
    }

    /**
     * Banner clicks go to onBannerItemClick with the adapter position, which it uses to rebind the
     * row and for the 1-based report position.
     */
    private val bannerAdapter = LightHomeActivityAdapter { bannerBean, position ->
        onBannerItemClick(bannerBean, position)
    }

    /**
     * Created in bindViewModel rather than through ViewModelProvider; until then it is null, and
     * every use goes through ?. so those calls simply do nothing.
     */
    var toolbarViewModel: HomeToolbarViewModel? = null
        private set
    /**
     * Obtained in initView and attached to the child container only when a "hot" column arrives in
     * loadBedWarGames.
     */
    private var bedWarFragment: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_home
    }

    /**
     * initView runs first so the adapters, layout managers and refresh listeners exist before any
     * observer can deliver data into them.
     */
    override fun initViewObservable() {
        initView()
        observeToolbarEvents()
        observeEvents()
        observeViewModels()
        initMessenger()
        loadAds()
        // 引擎上报
        uploadEngineVersion()
    }

    /**
     * Relies on bindViewModel having already set toolbarViewModel; if it is still null, no toolbar
     * events are observed.
     */
    override fun observeToolbarEvents() {
        super.observeToolbarEvents()
        toolbarViewModel?.let {
            it.events.firstEvent.observe(
                this
            ) {
                AppBridgeManager.openSettings(
                    activity
                )
            }
            it.events.secondEvent.observe(
                this
            ) {
                // The fragment's tag string, not a URL from the event, is what is passed to
                // openUrl.
                getActivity()?.let { activity -> AppBridgeManager.openUrl(activity, tag) }
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, keyed by this class's simple name.
        AdsManager.showAd(HomeFragment::class.java.simpleName)
        super.onDestroy()
        // Pairs with the registration made in initMessenger.
        Messenger.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads banners on every resume, in addition to the load in refreshHomeData.
        HomeDataManager.loadBanners()
    }

    override fun bindViewModel(binding: BaseHomeFragmentBinding?, viewModel: HomeViewModel?) {
        binding?.viewModel = viewModel
        // Not obtained through ViewModelProvider, so it is not kept in this fragment's
        // ViewModelStore and each call builds a fresh instance.
        toolbarViewModel = HomeToolbarViewModel.Factory.createFactory(BaseApplication.getApp()).create(HomeToolbarViewModel::class.java)
        binding?.homeToolbar?.setViewModel(toolbarViewModel)
    }

    override fun getVM(): HomeViewModel? {
        val viewModelFactory = HomeViewModel.Factory.createFactory(BaseApplication.getApp())
        // Scoped to this fragment, so repeated calls return the same HomeViewModel while the
        // fragment's store lives.
        return ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    private fun observeEvents() {
        // 游戏点击
        viewModel?.homeEvents?.gameSelected?.observe(this) { game ->
            game?.let { sendGameClick(it) }
        }

        // 引导浮窗点击
        viewModel?.homeEvents?.clickEvent?.observe(this) { oneClickReferral ->
            activity?.let {
                // The click is reported before the guide dialog opens; the dialog's completion
                // callback is empty.
                GrantLoginEvents.reportGrantLogin("guide_float_window_click")
                GuideManager.showGuideDialog(it as FragmentActivity, -1) {}
            }
        }

        // Null or expired gifts are filtered inside showLimitGiftDialog, not here.
        viewModel?.limitGiftEvent?.observe(this) { optimize ->
            showLimitGiftDialog(optimize)
        }
    }

    private fun observeViewModels() {
        // Read once when subscribing, so later config changes do not affect these observers.
        val isLightStyle = AppInfoCenter.newInstance().appConfig.isShowHomeGameList
        val dataManager = HomeDataManager
        dataManager.getColumnsLiveData().observe(this) { resource ->
            resource?.let {
                // Column code "hot" fills the two game slots; any other column replaces the whole
                // list when the list is enabled. With columns [hot, A, B], the slots come from hot
                // and the list ends up showing B, unless B is empty, in which case A remains. A
                // null item falls into the second branch and is dropped by updateGameList.
                for (itemData in it) {
                    if (itemData != null && "hot" == itemData.code) {
                        loadBedWarGames(itemData.response?.pageInfo?.data)
                    } else if (isLightStyle) {
                        updateGameList(itemData?.response?.pageInfo?.data, append = false)
                    }
                }
            }
        }
        // A null delivery is ignored and keeps the current banners; null entries inside a list are
        // removed.
        dataManager.getBannersLiveData().observe(this) { data ->
            if (data != null) {
                setBanners(data.filterNotNull())
            }
        }
        // Paged results are appended, unlike column results, which replace the list.
        dataManager.getGamesEvent().observe(this) { data ->
            if (isLightStyle && data != null) {
                updateGameList(data.filterNotNull(), append = true)
            }
        }
        val viewModel = dataManager
        // The payloads are ignored; each event only ends the matching loading state of the refresh
        // layout.
        viewModel.getPageLoadedEvent().observe(this) { data ->
            binding?.srlHome?.finishLoadMore()
        }
        viewModel.getNoMoreDataEvent().observe(this) { data ->
            binding?.srlHome?.finishLoadMoreWithNoMoreData()
        }
        viewModel.getRefreshEvent().observe(this) { data ->
            binding?.srlHome?.finishRefresh()
        }
    }

    private fun sendGameClick(game: Game) {
        // Broadcasts the game on the Messenger bus under this token; whoever registered for it
        // handles the click.
        Messenger.getDefault().send(game, "token.click.game.item")
    }

    private fun loadMoreGames() {
        HomeDataManager.loadNextPage()
    }

    private fun refreshHomeData() {
        HomeDataManager.requestHomeData()
        HomeDataManager.loadBanners()
    }

    /**
     * Gift endTime is compared with System.currentTimeMillis(), so it is treated as epoch
     * milliseconds. A past endTime shows the "activity over" toast and reloads banners instead of
     * opening the dialog. The purchase callback and the dismiss listener both refresh the balance
     * and the banners, so a purchase followed by dismissal does both twice.
     */
    private fun showLimitGiftDialog(event: DoubleGcubeInfoOptimize?) {
        if (event != null) {
            val currentTime = System.currentTimeMillis()
            if (currentTime > event.endTime) {
                AppToastUtils.showShortNegativeTipToast(
                    requireContext(),
                    R.string.activity_over
                )
                HomeDataManager.loadBanners()
                return
            }
            // createDialog can return null, in which case the ?. calls below skip and nothing is
            // shown.
            val mDialog = LimitedGiftBaseViewModel.createDialog(
                requireActivity(),
                event
            ) {
                GooglePlayPayRouter.updateUserMoneyQuietly(context)
                HomeDataManager.loadBanners()
            }
            mDialog?.setOnDismissListener {
                GooglePlayPayRouter.updateUserMoneyQuietly(context)
                HomeDataManager.loadBanners()
            }
            mDialog?.show()
        }
    }

    /**
     * Only the first two games are used: one game binds just firstGameInfo, two or more bind both
     * slots, and the rest are ignored. An empty or null list leaves the slots and the child
     * fragment untouched.
     */
    private fun loadBedWarGames(games: List<Game>?) {
        if (games == null || games.isEmpty()) {
            return
        }
        viewModel?.firstGameInfo?.bind(games[0])
        if (games.size > 1) {
            viewModel?.secondGameInfo?.bind(games[1])
        }
        // The same fragment instance receives new arguments and is swapped into the container on
        // every non-empty "hot" delivery.
        bedWarFragment?.let {
            val bundle = Bundle()
            bundle.putString("mini.game.id", "g1008")
            it.arguments = bundle
            childFragmentManager.beginTransaction().setTransition(0)
                .replace(R.id.bedWarGameFragment, it).commit()
        }
    }

    /**
     * Null or empty input leaves the list as it is, so an empty result never clears previously
     * shown games.
     */
    private fun updateGameList(games: List<Game>?, append: Boolean) {
        if (games == null || games.isEmpty()) {
            return
        }
        if (append) {
            gameAdapter.addGames(games)
        } else {
            gameAdapter.setData(games)
        }
    }

    private fun loadAds() {
        // Ads start only if the fragment is attached to an activity at this point; no listener is
        // passed.
        getActivity()?.let {
            initAds(it, null)
        }
    }

    private fun setBanners(banners: List<HomeBannerBean>?) {
        // A null list is turned into an empty one, which clears the banner grid.
        bannerAdapter.setData(banners ?: emptyList())
    }

    /**
     * The reward-ad callback is moved to the UI thread before it touches views. A RuntimeException
     * thrown by showRewardAd is reported and swallowed, so the flag write and watchAd/feedback
     * steps below still run. runOnUiThread runs its block at once when called on the main thread;
     * otherwise it posts it.
     */
    private fun initAds(activity: Activity, adsListener: AdsEventAdapter?) {
        try {
            AdsManager2.showRewardAd(activity) {
                activity.runOnUiThread {
                    Messenger.getDefault().sendNoMsg("init_interstitial_ad")
                    binding?.adBannerView?.loadAd("homeTop")
                    toolbarViewModel?.refreshVoucherVisible(activity)
                }
            }
        } catch (e: RuntimeException) {
            ReportDataAdapter.onError(activity, e)
        }
        SharedPrefUtils.saveBoolean(activity, "is.show.ads", false)
        activity.runOnUiThread {
            AdsManager2.watchAd(activity, toolbarViewModel?.redPointVisible, adsListener)
            FeedbackManager.submitFeedback(
                R.mipmap.common_ic_back,
                AccountCenter.newInstance().userId.get().toString(),
                AccountCenter.newInstance().nickName.get()
            )
        }
    }

    private fun initMessenger() {
        // Each message on this token re-evaluates voucher visibility; onDestroy removes the
        // registration.
        Messenger.getDefault().registerByObject(this, "token.refresh.home.ads.config") {
            toolbarViewModel?.refreshVoucherVisible(activity)
        }
    }

    private fun initView() {
        bedWarFragment = GameDetailManager.getGameFragment()

        // 广告位
        val activityRecyclerView = binding?.activityRecyclerView
        // Two columns for banners; stays null if the view or its context is missing, which leaves
        // the RecyclerView without a layout manager.
        val adsLayoutManager = activityRecyclerView?.context?.let { GridLayoutManager(it, 2) }
        val itemDecoration = GridSpacingDecoration(
            getDimenPixel(R.dimen.dp_5),
            getDimenPixel(R.dimen.dp_5)
        )
        activityRecyclerView?.addItemDecoration(itemDecoration)
        activityRecyclerView?.layoutManager = adsLayoutManager
        // With no item animator, the notifyItemChanged call in onBannerItemClick rebinds the row
        // without a change animation.
        activityRecyclerView?.itemAnimator = null
        activityRecyclerView?.adapter = bannerAdapter

        // 游戏列表
        val rvHomeGameList = binding?.rvHomeGameList

        rvHomeGameList?.let {
            // When the list is disabled it is hidden but still fully set up; the observers check
            // the same flag and skip feeding it.
            if (!AppInfoCenter.newInstance().appConfig.isShowHomeGameList) {
                it.visibility = View.GONE
            }
            val pool = it.recycledViewPool
            // Lets up to 20 view-type-0 holders be kept for reuse.
            pool.setMaxRecycledViews(0, 20)
            val gameLayoutManager = GridLayoutManager(it.context, 3)
            val spacing = getDimenPixel(R.dimen.dp_9)
            val half = getDimenPixel(R.dimen.dp_10)
            val gameDecoration = GridSpacingDecoration(spacing, half)
            it.addItemDecoration(gameDecoration)
            // View type 2 spans all 3 columns, and every other type takes one cell. A type-2 row
            // at position 0 fills a whole line, and the following games then sit three per line.
            gameLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val adapter = it.adapter
                    return if (adapter != null && adapter.getItemViewType(position) == 2) gameLayoutManager.spanCount else 1
                }
            })
            it.layoutManager = gameLayoutManager
            it.setItemAnimator(null)
            it.adapter = gameAdapter
            // Before inflating a view of type 0, the recycler asks HomeViewPool for a prebuilt
            // view (key 1, this position); for other types, or when it returns null, normal
            // creation proceeds.
            it.setViewCacheExtension(object : RecyclerView.ViewCacheExtension() {
                override fun getViewForPositionAndType(recycler: RecyclerView.Recycler, position: Int, viewType: Int): View? {
                    return when (viewType) {
                        0 -> {
                            return HomeViewPool.getInstance().obtainView(1, position)
                        }
                        else -> {
                            null
                        }
                    }
                }
            })
        }

        // Pull-down calls refreshHomeData and pull-up calls loadMoreGames; the matching finish
        // calls come from the data-manager observers.
        binding?.srlHome?.let {
            it.setEnableRefresh(true)
            it.setDragRate(1f)
            // 设置头部最大拖动比率
            it.setHeaderMaxDragRate(2.5f)
            it.setReboundDuration(100)
            it.setEnableLoadMore(true)

            // 设置下拉刷新监听
            it.setOnRefreshListener { _ -> refreshHomeData() }

            // 设置上拉加载更多监听
            it.setOnLoadMoreListener { _ -> loadMoreGames() }
        }

        // 初始化数据加载
        refreshHomeData()
    }

    /**
     * A banner counts as expired only when endTime is positive and not later than now, so endTime
     * 0 never expires. An expired banner only shows a toast and reloads banners.
     */
    private fun onBannerItemClick(bannerBean: HomeBannerBean, position: Int) {
        if (bannerBean.endTime > 0 && bannerBean.endTime <= System.currentTimeMillis()) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.activity_over)
            HomeDataManager.loadBanners()
            return
        }
        // The "clicked" flag is keyed by siteUrl, or for gift banners by productId plus the gift
        // endTime divided by 10000.
        var prefixKey: String = "key.home.activity.clicked.prefix" + bannerBean.siteUrl
        if (bannerBean.limitGiftInfo != null) {
            val limitGiftInfo = bannerBean.limitGiftInfo
            prefixKey = "key.home.activity.clicked.prefix" + limitGiftInfo.productId + limitGiftInfo.endTime / 10000
        }
        // The flag is saved first so that the rebind triggered by notifyItemChanged can reflect
        // it.
        InProcessSharedUtils.putBoolean(context, prefixKey, true)
        bannerAdapter.notifyItemChanged(position)
        // Type 2 opens recharge, type 3 opens the gift dialog when gift info exists, and every
        // other type is handed to AppBridgeManager and reported.
        when (bannerBean.bannerType) {
            2 -> {
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "bwapp_home_banner_click_month_card")
                RechargeRouter.openRecharge(requireContext())
            }

            3 -> {
                bannerBean.limitGiftInfo?.let {
                    showLimitGiftDialog(bannerBean.limitGiftInfo)
                }
            }

            else -> {
                // Banners whose siteUrl contains the first-recharge key also log a recharge entry
                // before the jump.
                if (bannerBean.siteUrl.contains(ActivityEventKeys.EventType.NEW_FIRST_RECHARGE.key)) {
                    RechargeEvent.reportRecharge("new_first_recharge_enter", 0, 3)
                }
                AppBridgeManager.notifyBridge(context, bannerBean.siteType, bannerBean.siteUrl)
                val map: MutableMap<String, Any?> = HashMap()
                map["banner_id"] = bannerBean.bannerId.toString()
                map["sort_id"] = bannerBean.sortId.toString()
                map["banner_name"] = bannerBean.name
                map["jump_link"] = bannerBean.siteType.toString() + ":" + bannerBean.siteUrl
                map["banner_start_time"] = bannerBean.showTime
                map["banner_end_time"] = bannerBean.closeTime
                // Reported 1-based, so the first banner (adapter position 0) is sent as 1.
                map["position"] = position + 1
                ReportDataAdapter.onEvent(getActivity(), "bannerclick", map)
                PlatformClickReporter.reportAction(4)
            }
        }
    }

    private fun getDimenPixel(dimenId: Int): Int {
        return BaseApplication.getContext().resources.getDimensionPixelSize(dimenId)
    }

    /**
     * 引擎版本上传
     */
    fun uploadEngineVersion() {
        // Runs only for a logged-in user; the response callbacks are empty, so the outcome does
        // not change any state here.
        if (AccountCenter.newInstance().login.get()!!) {
            GameApi.countUploadVersion(
                EngineEnvFactory.v1().engineVersion.toString(),
                EngineEnvFactory.v2().engineVersion.toInt(),
                EngineEnvFactory.v2().engineVersion.toInt(), object : OnResponseListener<Any?>() {

                    override fun onError(code: Int, message: String) {
                        
                    }

                    override fun onServerError(code: Int) {
                        
                    }

                    override fun onSuccess(`object`: Any?) {

                    }
                }
            )
        }
    }
}
