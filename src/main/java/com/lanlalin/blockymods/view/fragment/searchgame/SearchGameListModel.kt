/*
 * Supplies the paged game list for the search screen. onLoadData passes the current query to
 * searchGames. An empty query builds a one-page recommendation list locally; any other query asks
 * GameApi for the page and forwards the result to the paging listener. On page 0 a history Game
 * goes first, and getItemViewModel and onItemBind spot it by its page type to give it the one
 * shared history view model and its own layout. After each outcome searchVm.updateState gets a
 * state code, and addSearchRecord forwards new keywords to the history row's adapter.
 */
package com.lanlalin.blockymods.view.fragment.searchgame

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchRecordClickListener
import com.lanlalin.businessevent.home.HomeEntryReporter
import com.lanlalin.center.adapter.SearchGameItemViewModel as GameItemViewModel
import com.lanlalin.center.utils.GameUtils
import com.lanlalin.center.web.GameApi
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.common.widget.rv.pagerv.PageListModel
import com.lanlalin.greendao.entity.Game

/**
 * The query is a var that each onLoadData reads, so assigning a new query before the next load
 * changes what every later page fetches.
 */
class SearchGameListModel(
    context: Context,
    var query: String,
    searchOnClickListener: SearchRecordClickListener,
    searchState: ObservableField<Int>,
    searchVm: SearchGameViewModel
) :
    PageListModel<Game>(context, R.string.app_search_no_results) {
    val searchVm: SearchGameViewModel
    // page type 2021125 marks the search history row shown at the top of the list
    private val historyGame = Game("ITEM_LIST_HISTORY", 2021125)
    /**
     * Built once in init and returned for every history row, so the keywords it holds survive
     * reloads and page changes.
     */
    private val historyViewModel: SearchGameItemViewModel

    init {
        this.searchVm = searchVm
        historyViewModel = SearchGameItemViewModel(
            context, historyGame, searchOnClickListener,
            searchState
        )
    }

    /**
     * The listener may be null, in which case only searchVm sees the outcome.
     */
    private fun searchGames(
        page: Int,
        size: Int,
        query: String,
        listener: OnResponseListener<PageData<Game>>?
    ) {
        // No network call happens here. The history row is added only on page 0, then the
        // "recommend" games follow, all in one PageData that reports a total of one page.
        if (query.isEmpty()) {
            Log.d("SearchTest", "query is empty show recommendation")
            val games = ArrayList<Game>()
            if (page == 0) {
                games.add(historyGame)
            }
            games.addAll(GameUtils.getGameListByGameCode("recommend"))
            val pageData = PageData<Game>()
            pageData.setData(games)
            pageData.setTotalPage(1)
            pageData.setPageSize(1)
            // The listener is told before searchVm, so the list holds the new data by the time the
            // state changes.
            listener?.onSuccess(pageData)
            searchVm.updateState(0)
        } else {
            GameApi.getSearchGames(
                context,
                query,
                page,
                size,
                object : OnResponseListener<PageData<Game>>() {
                    override fun onError(code: Int, error: String?) {
                        listener?.onError(code, error)
                        // Both error paths set state 5; a server error has no message of its own,
                        // so one is derived from the HTTP code through HttpUtils.
                        searchVm.updateState(5, error)
                    }

                    public override fun onServerError(code: Int) {
                        listener?.onServerError(code)
                        val error: String =
                            HttpUtils.getHttpErrorMsg(context, code)
                        searchVm.updateState(5, error)
                    }

                    public override fun onSuccess(response: PageData<Game>?) {
                        if (response != null && !response.getData().isNullOrEmpty()) {
                            // The command shortcut is checked only for a first page with exactly
                            // one game; any other response goes on to the normal list path.
                            if (page == 0 && response.getData()?.size == 1) {
                                Log.d("special_char", "data " + response.getData()?.get(0))
                                // a single command result is handed over as a special character query and the screen closes
                                if ((response.getData()?.get(0) as Game).getIsCommand() == 1) {
                                    Log.d("special_char", "send TOKEN_SPECIAL_CHARACTER_QUERY ")
                                    HomeEntryReporter.reportCodeUsing(
                                        context,
                                        query
                                    )
                                    Messenger.getDefault()
                                        .send(response.getData()?.get(0), "token.special.character.query")
                                    (context as Activity).finish()
                                    // Returning here means the paging listener never gets this
                                    // page and the state is not updated, since the activity is
                                    // finishing.
                                    return
                                }
                            }
                            if (page == 0) {
                                // Inserting only on page 0 keeps later pages from repeating the
                                // row; for example, 10 results on page 0 become 11 items with
                                // history at position 0.
                                response.getData().add(0, historyGame)
                            }
                            // toList gives the response a new list holding the same games, history
                            // row included.
                            response.setData(response.getData().toList())
                            Log.d(
                                "SearchTest", "fetched " + this@SearchGameListModel.data.size + " games"
                            )
                            listener?.onSuccess(response)
                            searchVm.updateState(3, query)
                        } else {
                            Log.d("SearchTest", "data is empty")
                            // An empty result is still reported through onSuccess, with an empty
                            // PageData, not as an error, and then state 4 is set.
                            val pageData = PageData<Game>()
                            listener?.onSuccess(pageData)
                            searchVm.updateState(4)
                        }
                    }
                })
        }
    }

    fun addSearchRecord(newRecord: String) {
        historyViewModel.historyAdapter.addRecord(newRecord)
    }

    /**
     * A game that is not the history row must be non-null, because game!! throws on null.
     */
    override fun getItemViewModel(game: Game?): ListItemViewModel<Game> {
        if (game != null && game.getPageType() == 2021125) {
            return historyViewModel
        }
        return GameItemViewModel(context, game!!)
    }

    override fun getRefreshToken(): String {
        return "token.refresh.search.game"
    }

    /**
     * The history row binds with its own variable id and layout; every other row binds viewModel
     * to the basic game layout.
     */
    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<Game>?) {
        if (item != null && item.getItem()?.getPageType() == 2021125) {
            itemBinder.bindItem(186, R.layout.item_list_search_history)
        } else {
            itemBinder.bindItem(com.lanlalin.center.BR.viewModel, R.layout.app_item_game_basic)
        }
    }

    override fun onLoadData(page: Int, size: Int, listener: OnResponseListener<PageData<Game>>?) {
        Log.d(
            "SearchTest",
            "onLoad query:" + query + "  page:" + page + " size:" + size
        )
        searchGames(page, size, query, listener)
    }

    companion object
}
