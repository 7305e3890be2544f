/*
 * Keeps the game lists of home page columns in two maps keyed by column code, chosen by list type
 * 6 or otherwise 4, and serves fixed-size pages from them. updateCache fills the maps first;
 * loadPage then slices the requested page, or asks GameApi for 20 more games through fetchGamePage
 * when the cache is too short. PageFetchListener appends the returned games whose gameId is not
 * yet cached and tells one of two UpdateCallback implementations whether anything was added. On
 * new data the callback re-enters loadPage with the larger list; otherwise it delivers what the
 * cache already holds. Every page reaches the caller through PageLoadListener.
 */
package com.lanlalin.blockymods.view.activity.host.pages.home.planA

import android.content.Context
import com.apkfuns.logutils.LogUtils
import com.lanlalin.center.web.GameApi
import com.lanlalin.center.web.error.GameOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.pagerv.TypePageData
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.homedata.HomeColumn

/**
 * 首页的额外缓存，用于补全游戏加载的数据
 */
object HomeGameCache {

    /**
     * Receives the games for one page and the index they stand for, which can differ from the
     * requested page when the cache falls back to its first page.
     */
    interface PageLoadListener {
        fun onPageLoaded(list: List<Game>, page: Int)
    }

    /**
     * Told by PageFetchListener whether a fetch appended any game, so the implementer can choose
     * between retrying loadPage and serving the cache.
     */
    interface UpdateCallback {
        fun onCheckResult(hasNewData: Boolean)
    }

    /**
     * Used when the requested page starts inside the cache but runs past its end.
     */
    class CacheExpandCallback(
        private val list: MutableList<Game>,
        private val context: Context,
        private val code: String,
        private val type: Int,
        private val page: Int,
        private val listener: PageLoadListener
    ) : UpdateCallback {
        override fun onCheckResult(hasNewData: Boolean) {
            if (hasNewData) {
                LogUtils.tag("homeDataTag").d("回调：有新增数据，缓存数据的大小现在为：" + list.size + "，重新走一遍流程")
                loadPage(context, code, type, page, listener)
            } else {
                LogUtils.tag("homeDataTag").d("回调：没有新增数据，取缓存最后一页的剩余大小")
                // With no new games the page is cut short: for 14 cached games, type 6 and page 2
                // it delivers indexes 12 and 13 only.
                val gamesEndIndex = list.size
                listener.onPageLoaded(list.subList(page * type, gamesEndIndex), page)
            }
        }
    }

    /**
     * Used when the requested page lies wholly beyond the cache; with no new games it answers with
     * page 0 instead of the requested page.
     */
    class CacheFirstPageCallback(
        private val list: MutableList<Game>,
        private val context: Context,
        private val code: String,
        private val type: Int,
        private val page: Int,
        private val listener: PageLoadListener
    ) : UpdateCallback {
        override fun onCheckResult(hasNewData: Boolean) {
            if (hasNewData) {
                LogUtils.tag("homeDataTag").d("回调：有新增数据，缓存数据的大小现在为：" + list.size + "，重新走一遍流程")
                loadPage(context, code, type, page, listener)
            } else {
                LogUtils.tag("homeDataTag").d("回调：没有新增数据，取缓存的第一页数据")
                // Takes at most type items, so a list shorter than one page is returned whole.
                val gamesEndIndex = if (type <= list.size) type else list.size
                listener.onPageLoaded(list.subList(0, gamesEndIndex), 0)
            }
        }
    }

    /**
     * Merges one server page into the cached list for code and reports whether it grew; errors
     * show a tip and report no new data, so the caller still gets a page from the cache.
     */
    class PageFetchListener(
        private val type: Int,
        private val code: String,
        private val callback: UpdateCallback,
        private val context: Context?
    ) : OnResponseListener<TypePageData<Game>>() {
        override fun onSuccess(gameData: TypePageData<Game>?) {
            if (gameData != null && gameData.pageInfo != null && gameData.pageInfo.data != null && gameData.pageInfo.data.size > 0) {
                LogUtils.tag("homeDataTag").d("接口返回有数据，走去重、扩充缓存流程")
                // Any type other than 6 selects the type-4 map, as in loadPage; this local shadows
                // the type field.
                val type = if (type == 6) getType6Cache() else getType4Cache()
                val list = type[code]
                var hasNewData = false
                for (item in gameData.pageInfo.data) {
                    // If updateCache stored no list for this code, nothing is appended and the
                    // result stays false.
                    if (list != null) {
                        var needAdd = true

                        // Linear scan by gameId; items are appended in server order, so a repeated
                        // gameId later in the same response is also skipped.
                        for (cache in list) {
                            if (item.gameId == cache.gameId) {
                                needAdd = false
                                break
                            }
                        }

                        if (needAdd) {
                            list.add(item)
                            hasNewData = true
                        }
                    }
                }

                LogUtils.tag("homeDataTag").d("去重后的结果，是否有新增：" + hasNewData + " , 回调通知")
                callback.onCheckResult(hasNewData)
            } else {
                LogUtils.tag("homeDataTag").d("接口返回没有数据，回调通知走无新增数据的流程")
                callback.onCheckResult(false)
            }
        }

        override fun onError(code: Int, message: String?) {
            GameOnError.showErrorTip(context, code)
            callback.onCheckResult(false)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            callback.onCheckResult(false)
        }

    }

    /**
     * For page 2 with type 6 the last needed index is 17, so server page 0 is requested; page 3
     * needs index 23, giving server page 1.
     */
    private fun fetchGamePage(context: Context, code: String, page: Int, type: Int, callback: UpdateCallback) {
        // Always asks for 20 items, whatever the page size type is.
        // Maps the cache page to the server page that holds its last item.
        val serverPage = (page * type + type - 1) / FETCH_GAME_ITEM_PAGE_LIMIT
        GameApi.getGameListByCondition(context, code, 0L, 0L, serverPage, FETCH_GAME_ITEM_PAGE_LIMIT, PageFetchListener(type, code, callback, context))
    }

    fun getType6Cache(): MutableMap<String, MutableList<Game>> {
        return type6Cache
    }

    fun getType4Cache(): MutableMap<String, MutableList<Game>> {
        return type4Cache
    }


    fun loadPage(context: Context, code: String, type: Int, page: Int, listener: PageLoadListener) {
        // A zero type would divide by zero below, so the call returns without notifying the
        // listener.
        if (type == 0) {
            return
        }

        val cache = if (type == 6) getType6Cache() else getType4Cache()
        val list = cache[code]

        LogUtils.tag("homeDataTag").d("开始请求第 $page 页数据....")
        LogUtils.tag("homeDataTag").d("当前缓存总数量为：" + list?.size.toString() + "个item")

        // When no list is cached for code, nothing is delivered.
        if (list != null) {

            // Fewer games than one page: the whole list is returned as page 0, whatever page was
            // asked for.
            if (list.size < type) {
                LogUtils.tag("homeDataTag").d("当前缓存总量不足一页，直接返回缓存")
                listener.onPageLoaded(list, 0)
                return
            }
            // Rounds up: 14 games with type 6 give 2 full pages plus a remainder, so totalPage is
            // 3 and pageEnd 2.
            val totalPageSrc = list.size / type
            val totalPage = if (list.size % type > 0) totalPageSrc + 1 else totalPageSrc
            val pageEnd = totalPage - 1
            LogUtils.tag("homeDataTag").d("按照 $type 个为一页，一共 $pageEnd 页(包含第0页)")

            if (page <= pageEnd) {
                LogUtils.tag("homeDataTag").d("$page < $pageEnd , 尝试读取缓存数据")
                val gamesBeginIndex = page * type
                val gamesEndIndex = gamesBeginIndex + type
                val gamesEndIndexInList = gamesEndIndex - 1

                LogUtils.tag("homeDataTag").d("请求数据的最后一个item的需要的index为 $gamesEndIndexInList")
                LogUtils.tag("homeDataTag").d("缓存数据的最后一个item的index为 ${(list.size - 1)}")

                // With 14 games and type 6, page 1 ends at index 11 and is sliced from the cache,
                // while page 2 ends at 17, past 13, and triggers a fetch.
                if (gamesEndIndexInList > (list.size - 1)) {
                    LogUtils.tag("homeDataTag").d("最后一个index超了，尝试扩充缓存")
                    fetchGamePage(context, code, page, type, CacheExpandCallback(list, context, code, type, page, listener))
                } else {
                    LogUtils.tag("homeDataTag").d("最后一个index没有超，直接读取缓存")
                    listener.onPageLoaded(list.subList(gamesBeginIndex, gamesEndIndex), page)
                }
            } else {
                // Pages past pageEnd have no cached item at all.
                LogUtils.tag("homeDataTag").d("$page > $pageEnd , 直接调接口，尝试扩充缓存")
                fetchGamePage(context, code, page, type, CacheFirstPageCallback(list, context, code, type, page, listener))
            }
        }


    }


    /**
     * Replaces both maps with the lists carried by home columns, keyed by code; null columns,
     * other list types and columns without page data are skipped, and a repeated code keeps the
     * last column's list.
     */
    fun updateCache(data: List<HomeColumn?>) {
        getType6Cache().clear()
        getType4Cache().clear()
        for (column in data) {
            val type = column?.listType
            if (column != null && type == 4) {
                if (column.response != null && column.response.pageInfo != null && column.response.pageInfo.data != null) {
                    getType4Cache()[column.code] = column.response.pageInfo.data
                }
            } else if (column != null && type == 6) {
                if (column.response != null && column.response.pageInfo != null && column.response.pageInfo.data != null) {
                    getType6Cache()[column.code] = column.response.pageInfo.data
                }
            }
        }
    }


    // Type为6的游戏缓存
    private val type6Cache: MutableMap<String, MutableList<Game>> = mutableMapOf()

    // Type为4的游戏缓存，用于首页游戏数据补充的缓存
    private val type4Cache: MutableMap<String, MutableList<Game>> = mutableMapOf()

    /**
     * 首页补充游戏接口单页大小
     */
    private const val FETCH_GAME_ITEM_PAGE_LIMIT = 20
}
