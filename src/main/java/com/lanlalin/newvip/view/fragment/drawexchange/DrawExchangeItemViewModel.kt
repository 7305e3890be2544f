package com.lanlalin.newvip.view.fragment.drawexchange

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.DrawExchangeBody
import com.lanlalin.newvip.entity.Product
import com.lanlalin.newvip.entity.TokenInfo
import com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeRequests

/**
 * A product tile of the older draw exchange page (DrawExchangeItemBinding): the token's picture,
 * the first reward's picture (a tap tells its name) and the price; a tap on the tile spends the
 * tokens on it, shows the reward and has the page fetch the tokens left. exchangeCount is 1 once
 * exchanged (the tile then shows its "exchanged" mark instead of the price).
 */
class DrawExchangeItemViewModel(
    context: Context,
    product: Product?,
    private val activityId: String,
    private val tabId: Int,
    val tokenInfo: TokenInfo
) : ListItemViewModel<Product>(context, product) {

    val exchangeCount = ObservableField(if (product?.status == 1) 1 else 0)

    val imageCommand = ReplyCommand<Any> {
        product?.rewardInfoList?.firstOrNull()?.let { AppToastUtils.showShortPositiveTipToast(context, it.name) }
    }

    val clickCommand = ReplyCommand<Any> {
        if (product == null || exchangeCount.get() != 0) return@ReplyCommand
        if (tokenInfo.quantity < product.price) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.new_vip_draw_tips_8, tokenInfo.itemName ?: "")
            return@ReplyCommand
        }
        DrawExchangeRequests.exchangeDrawReward(context, activityId, DrawExchangeBody(product.productUid, tabId)) {
            exchangeCount.set(1)
            AcquisitionDialog.show2(context, it)
            Messenger.getDefault().sendNoMsg("refresh.exchange.token")
        }
    }
}
