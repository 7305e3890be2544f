/*
 * Drives the growth fund purchase dialog. requestFundInfo fetches the fund and stores it in
 * growthFundInfo. bindFundInfo then copies the title, prices and discount into observable fields
 * and hands the round to listModel. buyCommand runs purchase, which places a pre-order and, on
 * success, opens the recharge screen. initMessenger must be called before purchase and claim
 * messages can update the dialog, and onDestroy removes those registrations.
 */
package com.lanlalin.center.view.dialog.fund

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.GrowthFundInfo
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.AppStateManager
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.HomeApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.libres.R

class GrowthFundViewModel(
    val context: Context,
    private val sourceId: String?,
    val isGame: Boolean = false
) : ViewModel() {

    val listLayout = GrowthFundListLayout()
    /**
     * sourceId is passed as the list's activityId, which reaches each item as its extraId.
     */
    val listModel = GrowthFundListModel(context, sourceId, isGame)

    /**标题*/
    val titleField = ObservableField("")

    /**关闭交互*/
    val closeCommand = ReplyCommand<Any?> { closeDialog() }

    /**loading*/
    val isLoaded: ObservableField<Boolean> = ObservableField(false)

    /**活动标签*/
    val discountField = ObservableField("+500%")

    /**原价*/
    val originalPriceField = ObservableField("")

    /**现价*/
    val priceField = ObservableField("")

    /**折扣比例*/
    val ratioField = ObservableField("-66%")

    /**购买交互*/
    val buyCommand = ReplyCommand<Any?> { purchase() }

    /**
     * Assigned only in requestFundInfo's success callback, and purchase does nothing while it is
     * null.
     */
    private var growthFundInfo: GrowthFundInfo? = null

    /** 购买回调，更新状态 */
    private fun onPurchaseStatusUpdated(str: String) {
        // A message counts as this dialog's purchase when it contains growthfund.game for the game
        // variant or growthfund.gcube for the app. For example, an app dialog ignores a string
        // that contains only growthfund.game.
        if (isGame) {
            //游戏内的成长基金
            updateBoughtState(str, "growthfund.game")
        } else {
            //app的成长基金
            updateBoughtState(str, "growthfund.gcube")
        }
    }

    private fun onGrowthFundInfoUpdated(str: String?) {
        // Runs for every message, including the empty string sent after a reward claim.
        requestFundInfo()
        // A non-empty string is reported as a completed purchase, using the string as the fund id
        // and the round that growthFundInfo holds at this point.
        if (!TextUtils.isEmpty(str)) {
            GrowthFundReport.reportBuy(
                "growthfund_buy_success",
                str,
                growthFundInfo?.round
            )
        }
    }

    /** 更新成长基金的购买状态 */
    private fun updateBoughtState(str: String, source: String) {
        if (str.contains(source)) {
            // Only the price fields change here. listModel and its items keep their bought value
            // until the next fund info is bound.
            ratioField.set("")
            originalPriceField.set("")
            priceField.set(context.getString(R.string.event_one_purchase_bought))
        }
    }

    /** 购买*/
    private fun purchase() {
        // The bought state is recognized by the price text matching the bought string, so a tap
        // after purchase does nothing.
        if (priceField.get() == context.getString(R.string.event_one_purchase_bought)) {
            return
        }
        val info = growthFundInfo ?: return
        // Every listener branch dismisses this loading indicator.
        LoadingManager.getInstance().show(context)
        HomeApi.reqGrowthFundPreOrder(
            context,
            info.activityId,
            sourceId,
            info.isNewbieFund,
            GrowthFundPreOrderListener(info)
        )
        // The click report is sent as soon as the request is issued, whatever its outcome, with
        // productId as the fund id.
        GrowthFundReport.reportBuy(
            "growthfund_buy_click",
            info.productId,
            info.round
        )
    }

    /** 预下单监听 */
    inner class GrowthFundPreOrderListener(val info: GrowthFundInfo) : OnResponseListener<Any?>() {
        override fun onError(code: Int, message: String?) {
            LoadingManager.getInstance().dismiss()

            ServerOnError.showOnServerError(context, code)
        }

        override fun onServerError(code: Int) {
            LoadingManager.getInstance().dismiss()

            ServerOnError.showOnServerError(context, code)
        }

        override fun onSuccess(data: Any?) {
            LoadingManager.getInstance().dismiss()

            // The recharge call gets the product id and a query-style string, for example
            // userId=42 for user 42.
            val sb = "userId=" + AccountCenter.newInstance().userId.get().toString()
            ActivityLauncher.showRechargeMessage(context, info.productId, sb)
        }
    }

    private fun closeDialog() {
        // Sends on the close token with no payload, and this model itself changes no state.
        Messenger.getDefault().sendNoMsg("token.close.growth.fund.dialog")
    }

    fun bindFundInfo(data: GrowthFundInfo) {
        if (!isGame) {
            //只上报app成长基金次数
            GrowthFundReport.reportShow(data.activityId)
        }
        // An empty discount leaves discountField at its previous value.
        if (!TextUtils.isEmpty(data.discount)) {
            discountField.set(data.discount)
        }
        // With a null round nothing below runs, so the title, the prices and the list keep their
        // earlier values.
        data.round?.let {
            titleField.set(it.title)
            if (it.bought == 1) {
                //已购买
                ratioField.set("")
                originalPriceField.set("")
                priceField.set(context.getString(R.string.event_one_purchase_bought))
            } else {
                // An empty ratio hides both the ratio and the original price, while the current
                // price is still set below.
                if (TextUtils.isEmpty(it.ratio)) {
                    ratioField.set("")
                    originalPriceField.set("")
                } else {
                    ratioField.set(it.ratio)
                    // A local price string is used before the raw price. With an empty
                    // originalLocalPrice and an originalPrice of 9.99, the field reads $ 9.99.
                    if (TextUtils.isEmpty(data.originalLocalPrice)) {
                        originalPriceField.set("$ ${data.originalPrice}")
                    } else {
                        originalPriceField.set(data.originalLocalPrice.toString())
                    }
                }
                if (TextUtils.isEmpty(data.localPrice)) {
                    priceField.set("$ ${data.price}")
                } else {
                    priceField.set(data.localPrice.toString())
                }
            }
            listModel.updateData(data.activityId, it)
        }
    }

    /** 请求fund的信息 */
    fun requestFundInfo() {
        HomeApi.getGrowthFundInfo(context, sourceId, object : OnResponseListener<GrowthFundInfo?>() {
            override fun onSuccess(data: GrowthFundInfo?) {
                if (data != null) {
                    growthFundInfo = data
                    // isLoaded becomes true only for the game variant. For the app it stays false,
                    // even on success.
                    isLoaded.set(isGame)
                    bindFundInfo(data)
                } else {
                    isLoaded.set(false)
                }
            }
            override fun onError(code: Int, message: String?) {
                isLoaded.set(false)
            }

            override fun onServerError(code: Int) {
                isLoaded.set(false)
            }
        })
    }


    /** 初始化messenger */
    fun initMessenger() {
        // Both registrations are tied to this object, and unregister(this) in onDestroy removes
        // them.
        Messenger.getDefault().registerByObject(
            this,
            "token.update.recharge.gift.status",
            String::class.java
        ) { str ->
            onPurchaseStatusUpdated(str)
        }

        Messenger.getDefault().registerByObject(
            this,
            "token.update.growth.fund.info",
            String::class.java
        ) { str ->
            onGrowthFundInfoUpdated(str)
        }
    }


    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        AppStateManager.getInstance().reset()
        super.onDestroy()
    }
}
