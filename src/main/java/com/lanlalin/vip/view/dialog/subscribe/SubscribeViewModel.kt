package com.lanlalin.vip.view.dialog.subscribe

import android.content.Context
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.view.dialog.OneButtonDialog
import com.lanlalin.center.web.error.PayOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.googlepay.R

/**
 * The subscribe dialog of a VIP type: the type's subscription product and price from the pay
 * server, and its button starts the Google Play subscription. A type the user already subscribes
 * to only says so.
 */
class SubscribeViewModel(
    private val context: Context,
    private val subscribed: Boolean,
    private val vipType: Int,
    private val extend: Boolean
) {

    fun show() {
        if (subscribed) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.googleplay_has_already_subscribed_product)
            return
        }
        GooglePlayPayRouter.getVipSubsProducts(context, object : OnResponseListener<VipProductResponse>() {
            override fun onSuccess(response: VipProductResponse?) {
                val product = response?.products?.values?.flatten()?.firstOrNull { it.level == vipType && it.type == "sub" }
                if (product == null) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.vip_subscribe_unavailable)
                    return
                }
                showProduct(product)
            }

            override fun onError(code: Int, message: String?) {
                PayOnError.onError(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    private fun showProduct(product: VipProductEntity) {
        val price = if (product.localPrice.isNullOrEmpty()) "$" + product.price else product.localPrice
        OneButtonDialog(context)
            .setDetails(context.getString(R.string.vip_subscribe_details, product.name, price))
            .setClickListener { subscribe(product) }
            .show()
    }

    private fun subscribe(product: VipProductEntity) {
        val userId = AccountCenter.newInstance().userId.get()
        ActivityLauncher.showPromptDialog(context, product.productId, "subs", "userId=$userId")
    }
}
