package com.lanlalin.newvip.view.fragment.drawexchange

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.newvip.BR
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.DrawExchangeInfo
import com.lanlalin.newvip.entity.TransferResp
import com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeRequests
import com.lanlalin.newvip.view.fragment.drawexchangenew.OldPropsConvertDialog
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The older draw exchange page (DrawExchangeFragment on DrawExchangeBinding2), written from the
 * binding's reads: the title background (coverIcon), back picture (imageUrl, back on a tap), whole
 * background (topLeftIcon) and more picture (topRightIcon) from the page's arguments; the first
 * draw token's picture (badgeUrl) and amount (currency; a tap on its area tells name and amount);
 * two tab buttons named after the data's first two tabs (subTitle, currencyIcon) over a pager of
 * the tabs' product pages (itemViews), kept in step both ways (index, checkedBtnPosition); and, when
 * old props were converted, how many tokens they became (count, own) with the converted item's
 * picture (price): a tap shows the conversion again.
 */
class DrawExchangeViewModel(
    private val context: Context?,
    titleBgUrl: String,
    backPic: String,
    wholeBg: String,
    morePic: String,
    private val activityId: String
) : ViewModel() {

    val coverIcon = ObservableField(titleBgUrl)
    val imageUrl = ObservableField(backPic)
    val topLeftIcon = ObservableField(wholeBg)
    val topRightIcon = ObservableField(morePic)
    val badgeUrl = ObservableField<String>()
    val currency = ObservableField(0)
    val subTitle = ObservableField("")
    val currencyIcon = ObservableField("")
    val index = ObservableField(0)
    val checkedBtnPosition = ObservableField(0)
    val count = ObservableField("")
    val own = ObservableField(false)
    val price = ObservableField<String>()
    val itemViews = ObservableArrayList<DrawExchangeItemViewModel2>()
    val viewPageItemDiamondBinding: ItemBinding<DrawExchangeItemViewModel2> =
        ItemBinding.of(BR.viewModel, R.layout.newvip_page_draw_exchange)
    private var info: DrawExchangeInfo? = null
    private var transfers: List<TransferResp> = emptyList()

    val leftTextViewClickCommand = ReplyCommand<Any> { (context as? Activity)?.finish() }
    val rightTextViewClickCommand = ReplyCommand<Any> { showTransfer(transfers) }
    val onRootClickCommand = ReplyCommand<Any> {
        info?.tokenInfoList?.firstOrNull()?.let { AppToastUtils.showShortPositiveTipToast(context, "${it.itemName}: ${it.quantity}") }
    }
    val onSelectChangeCommand = ReplyCommand<Int> { position: Int -> select(position) }
    val checkedChangeCommand = ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> { checked: RadioGroupBindingAdapters.CheckedDataWrapper -> select(checked.index) }

    init {
        if (context != null) {
            load(true)
            Messenger.getDefault().register(context, "refresh.exchange.token") { load(false) }
        }
    }

    private fun load(first: Boolean) {
        DrawExchangeRequests.fetchDrawExchangeInfo(context!!, activityId) { data ->
            info = data
            val token = data.tokenInfoList.firstOrNull() ?: return@fetchDrawExchangeInfo
            currency.set(token.quantity)
            badgeUrl.set(token.itemIcon)
            if (first) {
                // the server tells the conversion once: the page keeps it
                transfers = data.transferList.orEmpty()
                own.set(transfers.isNotEmpty())
                count.set("+" + transfers.sumOf { it.transferItem?.quantity ?: 0 })
                price.set(transfers.firstOrNull()?.transferItem?.imageUrl)
                subTitle.set(data.tabList.getOrNull(0)?.tabName ?: "")
                currencyIcon.set(data.tabList.getOrNull(1)?.tabName ?: "")
                data.tabList.forEach {
                    itemViews.add(DrawExchangeItemViewModel2(context, it.tabName, activityId, it.tabId, it.productList, token))
                }
            }
        }
    }

    private fun select(position: Int) {
        if (position in 0 until itemViews.size && position != index.get()) {
            index.set(position)
            checkedBtnPosition.set(position)
        }
    }

    private fun showTransfer(transfers: List<TransferResp>) {
        if (context != null && transfers.isNotEmpty()) OldPropsConvertDialog(context, transfers).show()
    }

    override fun onDestroy() {
        context?.let { Messenger.getDefault().unregister(it) }
        super.onDestroy()
    }
}
