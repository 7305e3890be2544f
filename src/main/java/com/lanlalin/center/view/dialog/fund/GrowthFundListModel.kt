/*
 * Keeps a local copy of one fund round's rewards and serves it as the list data, with one item
 * view model per reward. Rows change only through updateData, which swaps in a round's rewards and
 * bought flag and then sends a RefreshMsg on this model's refresh token. onLoadData just returns
 * the cached list and fetches nothing. isGame picks the refresh token, the item layout and the
 * binding variable together, so the game list and the app list stay apart.
 */
package com.lanlalin.center.view.dialog.fund

import android.content.Context
import com.lanlalin.center.BR
import com.lanlalin.center.R
import com.lanlalin.center.entity.GrowthFundRound
import com.lanlalin.center.entity.RewardInfoResp
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg

/**
 *@Description 成长基金奖励列表
 */
class GrowthFundListModel(
    context: Context,
    private val activityId: String?,
    private val isGame: Boolean
) : DataListModel<RewardInfoResp>(context) {

    private val rewardList = ArrayList<RewardInfoResp>()

    /**是否已经购买  bought=1购买*/
    private var bought = 0

    /**活动id*/
    private var currentActivityId: String? = ""

    override fun getRefreshToken(): String {
        return if (isGame) {
            "token.refresh.game.growth.fund.list"
        } else {
            "token.refresh.growth.fund.list"
        }
    }

    /**
     * bought and currentActivityId are read as each item is built, so an item keeps the values
     * from the last updateData before it was created. The constructor's activityId goes to the
     * item as its extraId.
     */
    override fun getItemViewModel(item: RewardInfoResp): ListItemViewModel<RewardInfoResp> {
        return GrowthFundRewardItemViewModel(context, item, bought, activityId, currentActivityId ?: "", isGame)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<RewardInfoResp>) {
        if (isGame) {
            itemBinder.bindItem(BR.fundItemViewModel, R.layout.gamedetail_view_growth_fund_item)
        } else {
            itemBinder.bindItem(BR.item, R.layout.app_dialog_growth_fund_item)
        }
    }

    override fun onLoadData(listener: OnResponseListener<List<RewardInfoResp?>?>?) {
        listener?.onSuccess(rewardList)
    }

    /**更新数据*/
    fun updateData(activityId: String?,data: GrowthFundRound) {
        // A round with a null rewardList leaves the list, the flag and the id untouched and sends
        // no refresh.
        data.rewardList?.let {
            currentActivityId = activityId
            bought = data.bought
            rewardList.clear()
            rewardList.addAll(it)
            Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
        }
    }


}
