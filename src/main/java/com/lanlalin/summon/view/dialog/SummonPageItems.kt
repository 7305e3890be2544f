/*
 * A paged list model of summonable friends. The paging base calls onLoad with a page number and
 * size, and onLoad hands the request and its listener straight to SummonApi.getCallableFriendList.
 * Each loaded friend is wrapped in a DetailDialog row model. onBind gives every row the same
 * layout, with the model under SummonBR.viewModel.
 */
package com.lanlalin.summon.view.dialog

import android.content.Context
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.common.widget.rv.pagerv.PageListModel
import com.lanlalin.summon.R
import com.lanlalin.summon.SummonBR
import com.lanlalin.summon.entity.CallFriendResponse
import com.lanlalin.summon.web.SummonApi
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The pages of friends one can summon (SummonApi.getCallableFriendList), each shown by a
 * DetailDialog row (summon_item_callable_friend).
 */
class SummonPageItems(context: Context) : PageListModel<CallFriendResponse>(context) {

    override fun getItemViewModel(item: CallFriendResponse): ListItemViewModel<CallFriendResponse> =
        DetailDialog(context, item)

    override fun onBind(itemBinding: ItemBinding<*>, position: Int, item: ListItemViewModel<CallFriendResponse>?) {
        // Every position uses one layout, so neither position nor item is read here.
        itemBinding.set(SummonBR.viewModel, R.layout.summon_item_callable_friend)
    }

    override fun onLoad(page: Int, pageSize: Int, listener: OnResponseListener<PageData<CallFriendResponse>>) {
        SummonApi.getCallableFriendList(context, page, pageSize, listener)
    }
}
