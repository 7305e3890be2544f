package com.lanlalin.recharge.dialog.rechargeshop

import android.content.Context
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.DoubleGcubeInfoOptimize
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.gift.web.GiftApi

/**
 * The products page of the in-game shop: the gcube products (listModel, rows of itemHeight) in
 * the list layout itemBinding. When the shop has been open its wait time, the limited double-gcube
 * gift is loaded and posted to doubleGcubeEvent, which the page shows as a dialog.
 */
class RechargeShopViewModel2(
    context: Context?,
    rechargeIncomeTag: ObservableField<String>,
    itemHeight: ObservableField<Int>,
    rechargeParams: String?
) : ViewModel() {

    companion object {
        const val TOKEN_SHOW_DOUBLE_GCUBE = "token.recharge.shop.show.double.gcube"
    }

    val itemBinding = RechargeShopItemBinding()
    val decoration = RecyclerView.RecycledViewPool()
    val listModel = RechargeShopListModel(context!!, rechargeIncomeTag, itemHeight, rechargeParams)
    private val doubleGcubeEvent = SingleLiveEvent<DoubleGcubeInfoOptimize>()

    fun getDoubleGcubeEvent(): SingleLiveEvent<DoubleGcubeInfoOptimize> {
        return doubleGcubeEvent
    }

    init {
        Messenger.getDefault().register(this, TOKEN_SHOW_DOUBLE_GCUBE) { loadDoubleGcube() }
    }

    /** The offer's countdown (seconds) becomes its end time; an error or no offer shows nothing. */
    private fun loadDoubleGcube() {
        GiftApi.getHomeLimitGiftData(object : OnResponseListener<DoubleGcubeInfoOptimize>() {
            override fun onSuccess(data: DoubleGcubeInfoOptimize?) {
                if (data != null) {
                    data.endTime = System.currentTimeMillis() + data.countdown * 1000L
                    doubleGcubeEvent.value = data
                }
            }

            override fun onError(code: Int, message: String?) {
            }

            override fun onServerError(code: Int) {
            }
        })
    }

    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }
}
