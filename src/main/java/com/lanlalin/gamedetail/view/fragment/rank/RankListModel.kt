/*
 * Feeds a PageListModel. For each requested page, onLoadData asks the server for that page of the
 * game's rank and converts the answer into PageData for the listener. Alongside it, onLoadData
 * fetches the player's own rank into the field shared with RankItemViewModel. Each row gets a
 * RankViewModel bound through AUTHOR_VIEW_MODEL, and position 0 uses the first-rank layout. With a
 * null game id nothing is requested and the listener gets no answer.
 */
package com.lanlalin.gamedetail.view.fragment.rank

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.CampaignRank
import com.lanlalin.center.entity.RankInfo
import com.lanlalin.center.web.GameApi
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.common.widget.rv.pagerv.PageListModel
import com.lanlalin.gamedetail.BindingIds
import com.lanlalin.gamedetail.R

/**
 * Loads a game's rank page by page (GameApi.getGameRank). The first row has a layout of its own;
 * every page load also refreshes the signed-in player's own rank into myRank.
 */
class RankListModel(
    context: Context,
    private val gameId: String?,
    private val myRank: ObservableField<CampaignRank>
) : PageListModel<CampaignRank>(context) {

    override fun getItemViewModel(item: CampaignRank): ListItemViewModel<CampaignRank> {
        return RankViewModel(context, item)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<CampaignRank>) {
        itemBinder.bindItem(BindingIds.AUTHOR_VIEW_MODEL,
            if (position == 0) R.layout.item_game_detail_first_rank else R.layout.item_game_detail_rank)
    }

    override fun onLoadData(page: Int, pageSize: Int, listener: OnResponseListener<PageData<CampaignRank>>) {
        val id = gameId ?: return
        GameApi.getGameRank(context, id, "", page, pageSize, object : OnResponseListener<RankInfo<CampaignRank>>() {
            override fun onSuccess(info: RankInfo<CampaignRank>?) {
                val pageData = PageData<CampaignRank>()
                // A null answer becomes an empty page numbered as requested, with totalPage 0; for
                // example, a null info for page 3 yields pageNo 3 and no rows.
                pageData.data = info?.data ?: ArrayList()
                pageData.pageNo = info?.pageNo ?: page
                pageData.totalPage = info?.totalPage ?: 0
                listener.onSuccess(pageData)
            }

            override fun onError(code: Int, message: String?) {
                listener.onError(code, message)
            }

            override fun onServerError(code: Int) {
                listener.onServerError(code)
            }
        })
        // Runs on every page load, so loading more also refreshes the player's own rank. Its
        // failure does not affect the page result.
        GameApi.getGameMyRank(context, id, "", object : OnResponseListener<CampaignRank>() {
            override fun onSuccess(rank: CampaignRank?) {
                myRank.set(rank)
            }

            // Without an answer the player's own row keeps what it showed.
            override fun onError(code: Int, message: String?) {}

            override fun onServerError(code: Int) {}
        })
    }
}
