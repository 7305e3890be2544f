/*
 * Loads home screen data and publishes it through LiveData fields and SingleLiveEvent fields held
 * in a companion object, so every caller shares one process-wide state. loadHome picks between a
 * network-only load and showing database columns first, using a per-user flag that persistColumns
 * clears once a response has been saved. Each column response is sorted, published and mined for
 * game ids, and it resets paging to page 0. loadNextPage then walks the "recommend" pages, moving
 * currentPage forward before each request and back on failure. Banners are fetched, may gain a
 * limit-gift banner, and are padded to an even count before being published.
 */
package com.lanlalin.home.manager

import androidx.lifecycle.MutableLiveData
import com.lanlalin.businessevent.gift.GiftBagReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DoubleGcubeInfoOptimize
import com.lanlalin.center.entity.HomeBannerBean
import com.lanlalin.center.utils.HomeColumnComparator
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.gift.web.GiftApi
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.homedata.HomeColumn
import com.lanlalin.greendao.entity.homedata.PageInfo
import com.lanlalin.greendao.helper.HomeDataDbHelper
import com.lanlalin.home.web.LightHomeApi
import java.util.Collections
import java.util.LinkedHashSet

class HomeDataManager {

    companion object HomeDataLoader {

        /**
         * Index of the last recommend page asked for; updateColumns resets it to 0, and
         * loadNextPage raises it before sending each request.
         */
        private var currentPage = 0
        /**
         * Last page response kept by loadNextPage, whose totalPage bounds further paging; while it
         * is null, loadNextPage always sends a request.
         */
        private var pageInfo: PageInfo? = null

        private val columnsLiveData: MutableLiveData<List<HomeColumn?>?> = MutableLiveData()
        private val bannersLiveData: MutableLiveData<MutableList<HomeBannerBean?>?> = MutableLiveData()
        private val gamesEvent: SingleLiveEvent<MutableList<Game?>?> = SingleLiveEvent()

        /**
         * Insertion-ordered and free of duplicates; the code here only adds ids, and getGameIds
         * hands out this same set, so callers share it and can change it.
         */
        private val gameIds: MutableSet<String> = LinkedHashSet()
        private val refreshEvent: SingleLiveEvent<Any?> = SingleLiveEvent()
        private val pageLoadedEvent: SingleLiveEvent<Any?> = SingleLiveEvent()
        private val noMoreDataEvent: SingleLiveEvent<Any?> = SingleLiveEvent()

        fun getPageLoadedEvent(): SingleLiveEvent<Any?> = pageLoadedEvent

        fun getBannersLiveData(): MutableLiveData<MutableList<HomeBannerBean?>?> = bannersLiveData

        fun getNoMoreDataEvent(): SingleLiveEvent<Any?> = noMoreDataEvent

        fun getColumnsLiveData(): MutableLiveData<List<HomeColumn?>?> = columnsLiveData
        fun getPageInfo(): PageInfo? = pageInfo
        fun getCurrentPage(): Int = currentPage
        fun getRefreshEvent(): SingleLiveEvent<Any?> = refreshEvent
        fun getGameIds(): MutableSet<String> = gameIds
        fun getGamesEvent(): SingleLiveEvent<MutableList<Game?>?> = gamesEvent
        fun isBannerListEmpty(): Boolean {
            return bannersLiveData.value.isNullOrEmpty()
        }

        fun setPageInfo(pageInfo: PageInfo?) {
            this.pageInfo = pageInfo
        }

        fun setCurrentPage(currentPage: Int) {
            this.currentPage = currentPage
        }

        /**
         * A null or empty id returns false without touching the set.
         */
        fun containsGameId(gameId: String?): Boolean {
            return !gameId.isNullOrEmpty() && gameIds.contains(gameId)
        }

        // The flag stays true until a home response has been stored locally
        fun loadHome() {
            val key = getLocalHomeDataKey()
            // The default of true means a user with no stored flag yet goes straight to the
            // network.
            if (InProcessSharedUtils.getBoolean(BaseApplication.getContext(), key, true)) {
                requestHomeData()
                return
            }
            // Once a response has been saved, cached columns are shown first and then refreshed
            // from the network.
            loadFromLocalCache()
        }

        fun loadFromLocalCache() {
            // Columns from the database are published and refreshEvent fires before the network
            // call, so observers get cached content without waiting for the response.
            updateColumns(HomeDataDbHelper.Companion.getHomeColumns())
            refreshEvent.call()
            requestHomeData()
        }

        /**
         * Each outcome fires refreshEvent exactly once; on success the columns are published and
         * saved before that signal.
         */
        fun requestHomeData() {
            LightHomeApi.getHomeData(object : OnResponseListener<List<HomeColumn>>() {
                override fun onError(code: Int, msg: String) {
                    refreshEvent.call()
                }

                override fun onServerError(code: Int) {
                    refreshEvent.call()
                }

                override fun onSuccess(columns: List<HomeColumn>?) {
                    updateColumns(columns)
                    persistColumns(columns)
                    refreshEvent.call()
                }
            })
        }

        /**
         * count is sent back on "token.after.home.refresh.data" for every outcome; on success the
         * columns are published, refreshEvent fires, the columns are saved and
         * "token.refresh.home.data" is broadcast first.
         */
        fun requestHomeDataAndNotify(count: Int) {
            LightHomeApi.getHomeData(object : OnResponseListener<List<HomeColumn>>() {
                override fun onError(code: Int, msg: String) {
                    Messenger.getDefault().send(count, "token.after.home.refresh.data")
                }

                override fun onServerError(code: Int) {
                    Messenger.getDefault().send(count, "token.after.home.refresh.data")
                }

                override fun onSuccess(columns: List<HomeColumn>?) {
                    updateColumns(columns)
                    refreshEvent.call()
                    persistColumns(columns)
                    Messenger.getDefault().sendNoMsg("token.refresh.home.data")
                    Messenger.getDefault().send(count, "token.after.home.refresh.data")
                }
            })
        }

        /**
         * Only gathers game ids from two independent requests and publishes nothing; it leaves
         * currentPage and pageInfo alone, and errors are dropped.
         */
        fun loadFirstPage() {
            LightHomeApi.getHomeData(object : OnResponseListener<List<HomeColumn>>() {
                override fun onError(code: Int, message: String?) {
                }

                override fun onServerError(code: Int) {
                }

                override fun onSuccess(columns: List<HomeColumn>?) {
                    columns?.forEach {
                        collectGameIds(it.getGameListBySize(100))
                    }
                }
            })
            LightHomeApi.getDataFromPage(0, "recommend", 1000,
                object : OnResponseListener<PageInfo>() {

                    override fun onSuccess(pageInfo: PageInfo?) {
                        collectGameIds(pageInfo?.data)
                    }

                    override fun onError(code: Int, message: String?) {
                    }

                    override fun onServerError(code: Int) {
                    }
                })
        }

        fun loadNextPage() {
            // With totalPage 3 and currentPage 3, noMoreDataEvent fires and no request is sent;
            // with currentPage 2, page 3 is requested.
            pageInfo?.let {
                if(currentPage >= it.totalPage){
                    noMoreDataEvent.call()
                    return
                }
            }
            setCurrentPage(currentPage + 1)
            // requestedPage is captured so a failure only rolls back if nothing else, such as
            // updateColumns or another loadNextPage, has moved currentPage since; a failed page 3
            // sets it back to 2, so the next call asks for page 3 again.
            val requestedPage = currentPage
            LightHomeApi.getDataFromPage(currentPage, "recommend",
                object : OnResponseListener<PageInfo>() {

                    override fun onSuccess(pageInfo: PageInfo?) {
                        pageInfo?.let {
                            // gamesEvent carries just this page's games, and a null response skips
                            // everything except pageLoadedEvent.
                            gamesEvent.value = it.data
                            setPageInfo(pageInfo)
                            collectGameIds(pageInfo.data)

                            // These checks read currentPage at callback time: with totalPage 3
                            // after page 3, both signals fire; with totalPage 2 and currentPage 3,
                            // only noMoreDataEvent fires.
                            if (pageInfo.totalPage <= currentPage) {
                                noMoreDataEvent.call()
                            }

                            if (pageInfo.totalPage == currentPage) {
                                Messenger.getDefault().send("homepageSlideToButtom", "token.check.guide.blockman.app")
                            }
                        }
                        // Fires after every response, including failures, so observers can end
                        // their loading state.
                        pageLoadedEvent.call()
                    }

                    override fun onError(code: Int, msg: String) {
                        if (currentPage == requestedPage) setCurrentPage(requestedPage - 1)
                        pageLoadedEvent.call()
                    }

                    override fun onServerError(code: Int) {
                        if (currentPage == requestedPage) setCurrentPage(requestedPage - 1)
                        pageLoadedEvent.call()
                    }
                })
        }

        /**
         * Banners are only published after the limit-gift request finishes; a failed banner
         * request or a null list publishes nothing and leaves the previous value in place.
         */
        fun loadBanners(){
            LightHomeApi.getHomeBannerData(object : OnResponseListener<MutableList<HomeBannerBean>>(){
                override fun onError(code: Int, message: String?) {

                }

                override fun onServerError(code: Int) {

                }

                override fun onSuccess(bannerList: MutableList<HomeBannerBean>?) {
                    bannerList?.let {
                        fetchLimitGift(bannerList)
                    }
                }
            })
        }

        private fun getLocalHomeDataKey(): String {
            // Appending the user id gives each account its own flag.
            return "key.empty.local.home.data" + AccountCenter.newInstance().userId.get()
        }

        private fun getLimitGiftBannerUrl(): String {
            // Both banner URLs share a prefix and language suffix and differ only in the middle
            // segment.
            val url = StringBuffer("http://assets.example/icon/props/bedwarfb/banner_")
                .append("limit_gift_")
                .append(CommonHelper.getLanguage())
                .append(".png")
            return url.toString()
        }

        private fun getMonthlyCardBannerUrl(): String {
            val url = StringBuffer("http://assets.example/icon/props/bedwarfb/banner_")
                .append("monthly_card_")
                .append(CommonHelper.getLanguage())
                .append(".png")
            return url.toString()
        }

        private fun collectGameIds(games: List<Game>?) {
            games?.forEach {
                gameIds.add(it.gameId)
            }
        }

        private fun persistColumns(columns: List<HomeColumn?>?) {
            // A null response skips both the save and the flag, so the flag stays true and the
            // next loadHome stays network-only.
            if (columns == null) {
                return
            }

            HomeDataDbHelper.Companion.saveHomeColumns(columns)
            // The flag is cleared only after the save, so loadHome reads the database only once
            // something has been written to it.
            InProcessSharedUtils.putBoolean(BaseApplication.getContext(), getLocalHomeDataKey(), false)
        }

        private fun updateColumns(columns: List<HomeColumn?>?) {
            columns?.let {
                // Sorting happens in place, so the caller's list is reordered too.
                Collections.sort(columns, HomeColumnComparator())
                this@HomeDataLoader.columnsLiveData.value = columns
                // A new column set restarts paging at 0, but pageInfo is kept, so loadNextPage's
                // bound still comes from the last page response.
                setCurrentPage(0)
                columns.forEach {
                    val games = it?.response?.pageInfo?.data
                    collectGameIds(games)
                }
            }
        }

        private fun fetchLimitGift(bannerList: MutableList<HomeBannerBean>) {
            // A failed limit-gift request still publishes the plain banner list.
            GiftApi.getHomeLimitGiftData(object : OnResponseListener<DoubleGcubeInfoOptimize>(){
                override fun onSuccess(optimize: DoubleGcubeInfoOptimize?) {
                    buildCubeBanner(bannerList,optimize)
                }

                override fun onError(code: Int, message: String?) {
                    postBanners(bannerList)
                }

                override fun onServerError(code: Int) {
                    postBanners(bannerList)
                }
            })
        }

        private fun buildCubeBanner(bannerList: MutableList<HomeBannerBean>, optimize: DoubleGcubeInfoOptimize?) {
            // The copy keeps the added gift banner out of the caller's list; a null optimize
            // publishes the copy unchanged.
            val mutableList = mutableListOf<HomeBannerBean>().apply {
                addAll(bannerList)
            }
            optimize?.let {
                // The report is sent each time a gift banner is built.
                GiftBagReporter.reportGiftBag(
                    "home_page_display_banner_new_cube",
                    optimize.productId
                )
                val bannerUrl = getLimitGiftBannerUrl()
                // countdown is taken as seconds and turned into an absolute end time in
                // milliseconds; a countdown of 90 gives now + 90000.
                optimize.endTime = System.currentTimeMillis() + optimize.countdown * 1000L
                mutableList.add(
                    HomeBannerBean(bannerUrl = bannerUrl, bannerType = 3, limitGiftInfo = optimize)
                )
            }
            postBanners(mutableList)
        }

        private fun postBanners(bannerList: MutableList<HomeBannerBean>) {
            // Padding goes only into this copy: 3 banners publish 4, 2 publish 2, and an empty
            // list is published empty with no padding.
            val bannerResult = mutableListOf<HomeBannerBean?>().apply {
                addAll(bannerList)
            }

            // An odd banner count is padded with the monthly card banner
            if(bannerList.isNotEmpty() && bannerList.size%2!=0){
                bannerResult.add(HomeBannerBean(bannerUrl = getMonthlyCardBannerUrl(), bannerType = 2))
            }
            bannersLiveData.value = bannerResult
        }
    }

}
