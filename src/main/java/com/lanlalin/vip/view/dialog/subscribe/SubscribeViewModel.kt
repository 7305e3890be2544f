/*
 * Drives the subscribe sheet in two steps. First, show fetches the subscription products and, on
 * success, picks the initial selection and builds the list model. Then showSheet inflates the
 * layout and binds this object to it. The product rows and this object share selectedProduct, so
 * confirm acts on the last clicked row, or on the initial pick if nothing was clicked. dialog is
 * only set once the sheet exists, so the dismiss commands do nothing before that.
 */
package com.lanlalin.vip.view.dialog.subscribe

import android.content.Context
import androidx.databinding.ObservableField
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.web.error.PayOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.googlepay.R
import com.lanlalin.vip.databinding.SubscribeBinder
import com.lanlalin.vip.view.dialog.VipHelpDialogViewModel

/**
 * The subscribe sheet (vip_dialog_subscribe_bottom on SubscribeBinder): the account header, the
 * VIP subscription products from the pay server with the given type's selected, and its button
 * starts the Google Play subscription of the selected one. A type the user already subscribes to
 * only says so.
 */
class SubscribeViewModel(
    private val context: Context,
    private val subscribed: Boolean,
    private val vipType: Int,
    private val extend: Boolean
) {
    private var dialog: BottomSheetDialog? = null

    @JvmField val selectedProduct = ObservableField<VipProductEntity>()
    @JvmField var listModel: SubscribeListViewModel? = null
    @JvmField val listLayout = SubscribeItemBindingConfig()
    @JvmField val confirmCommand = ReplyCommand<Any> { selectedProduct.get()?.let { subscribe(it) } }
    // the close button and the VIP badge close the sheet; so does the header background
    @JvmField val badgeClickCommand = ReplyCommand<Any> { dialog?.dismiss() }
    @JvmField val backgroundClickCommand = ReplyCommand<Any> { dialog?.dismiss() }
    // the help icon beside the expiry explains the subscription
    @JvmField val iconClickCommand = ReplyCommand<Any> { VipHelpDialogViewModel(context).show() }

    fun show() {
        if (subscribed) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.googleplay_has_already_subscribed_product)
            return
        }
        GooglePlayPayRouter.getVipSubsProducts(context, object : OnResponseListener<VipProductResponse>() {
            override fun onSuccess(response: VipProductResponse?) {
                // Products arrive grouped in a map; the groups are flattened into one list and
                // only entries of type "sub" are kept. A null response or null map gives an empty
                // list, which ends in the unavailable toast.
                val products = response?.products?.values?.flatten()?.filter { it.type == "sub" }.orEmpty()
                if (products.isEmpty()) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.vip_subscribe_unavailable)
                    return
                }
                // Prefers the first product whose level equals vipType and otherwise falls back to
                // the first product in the list. For example, levels [2, 1] with vipType 3 select
                // the level-2 product.
                selectedProduct.set(products.firstOrNull { it.level == vipType } ?: products[0])
                listModel = SubscribeListViewModel(context, products, selectedProduct)
                showSheet()
            }

            // Pay errors and server errors go to their shared handlers, and neither path opens the
            // sheet.
            override fun onError(code: Int, message: String?) {
                PayOnError.onError(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    private fun showSheet() {
        // Each call creates a new BottomSheetDialog, and dialog then points at the newest one.
        val sheet = BottomSheetDialog(context)
        val binding = SubscribeBinder(null, sheet.layoutInflater.inflate(com.lanlalin.vip.R.layout.vip_dialog_subscribe_bottom, null))
        binding.setItem(this)
        sheet.setContentView(binding.root)
        dialog = sheet
        sheet.show()
    }

    private fun subscribe(product: VipProductEntity) {
        // The purchase runs through the prompt dialog with the product id, "subs" and the current
        // account's user id in a "userId=" string; the sheet is closed after that call.
        val userId = AccountCenter.newInstance().userId.get()
        ActivityLauncher.showPromptDialog(context, product.productId, "subs", "userId=$userId")
        dialog?.dismiss()
    }
}
