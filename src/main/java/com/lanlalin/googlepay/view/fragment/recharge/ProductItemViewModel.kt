/*
 * Backs one product tile in the recharge list. The constructor works out the badge, gift line and
 * price text once from the ProductEntity. buyCommand is the only way to buy: a tap goes through
 * onBuyClick to startPay, which checks the shared RechargeAccount singleton, opens the recharge
 * screen for this product, then sends analytics through reportTopUp and ProductEvent. itemHeight
 * keeps the caller's ObservableField by reference rather than copying its value.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.ProductEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.ProductEntity
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.FirebaseUtils
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeAccount

class ProductItemViewModel(context: Context, item: ProductEntity, itemHeight: ObservableField<Int>) :
    ListItemViewModel<ProductEntity>(context, item) {
    val itemHeight: ObservableField<Int>
    val discountText = ObservableField("")
    val giftText = ObservableField("")
    val priceText = ObservableField(SpannableString(""))
    /**
     * Passes this tile's own view model to onBuyClick, so each tap starts payment for this tile's
     * product.
     */
    val buyCommand = ReplyCommand<Any?> { onBuyClick(this) }

    private fun reportTopUp() {
        // A product counts as a diamond top-up if its id contains "diamond" or "cube", or its type
        // contains "cube". Otherwise only ids containing "vip" are reported, and any other product
        // sends no top-up event.
        if (item.productId.contains("diamond") || item.productId.contains("cube") || item.type.contains(
                "cube"
            )
        ) {
            // ReportDataAdapter gets the diamond count, while Firebase gets the product id under
            // the same event name.
            ReportDataAdapter.onEvent(
                context,
                "topup_diamonds",
                item.diamonds.toString() + ""
            )
            FirebaseUtils.onEvent(context, "topup_diamonds", item.productId)
        } else if (item.productId.contains("vip")) {
            ReportDataAdapter.onEvent(context, "topup_vip", item.productId)
        }
    }

    private fun startPay() {
        // Taps are ignored while a payment is in progress, so repeated taps cannot open a second
        // recharge screen.
        if (RechargeAccount.getInstance().isPaying()) {
            return
        }
        // A user id of 0 means no account is set: the user sees a toast, and nothing is launched
        // or reported.
        if (RechargeAccount.getInstance().getUserId() == 0L) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.pay_account_no_null_tips)
            return
        }
        val userId = RechargeAccount.getInstance().getUserId()
        ActivityLauncher.showRechargeMessage(
            context,
            item.productId,
            "userId=$userId"
        )
        // Analytics are sent only after the recharge screen has been requested, so blocked
        // attempts are never counted.
        reportTopUp()
        ProductEvent.reportProductEvent("app_recharge_click_pay", item.productId)
    }

    private fun onBuyClick(viewModel: ProductItemViewModel?) {
        viewModel!!.startPay()
    }

    fun getDiamondDrawable(productId: String?): Drawable? {
        // Null and unknown ids fall back to the same icon as "and.gcubes.100".
        return when (productId) {
            "and.gcubes.1" -> ContextCompat.getDrawable(
                context,
                R.mipmap.pay_ic_gdiamond_1
            )

            "and.gcubes.5" -> ContextCompat.getDrawable(
                context,
                R.mipmap.pay_ic_gdiamond_2
            )

            "and.gcubes.10" -> ContextCompat.getDrawable(
                context,
                R.mipmap.pay_ic_gdiamond_3
            )

            "and.gcubes.25" -> ContextCompat.getDrawable(
                context,
                R.mipmap.pay_ic_gdiamond_4
            )

            "and.gcubes.50" -> ContextCompat.getDrawable(
                context,
                R.mipmap.pay_ic_gdiamond_5
            )

            "and.gcubes.100" -> ContextCompat.getDrawable(
                context,
                R.mipmap.pay_ic_gdiamond_6
            )

            else -> ContextCompat.getDrawable(
                context,
                R.mipmap.pay_ic_gdiamond_6
            )
        }
    }

    init {
        this.itemHeight = itemHeight
        // The first-purchase bonus wins over the VIP badge. With firstPunchAmount 50, the gift
        // line is the tips string followed by " +50".
        if (item.firstPunchAmount > 0) {
            discountText.set("200%")
            giftText.set(context.getString(R.string.pay_first_charge_tips_4) + " +" + item.firstPunchAmount)
        } else {
            val vip = AccountCenter.newInstance().vip.get()
            // The VIP badge shows when vip is null or any nonzero value; only an explicit 0 clears
            // both texts.
            if (vip == null || vip != 0) {
                discountText.set("110%")
                giftText.set("VIP +" + item.gift)
            } else {
                discountText.set("")
                giftText.set("")
            }
        }
        val stringPrice: String
        // A non-empty localPrice wins; otherwise stringPrice is used, and it must be non-null
        // here.
        if (TextUtils.isEmpty(item.localPrice)) {
            stringPrice = item.stringPrice!!
        } else {
            stringPrice = item.localPrice!!
        }
        if (CommunityManager.isCommunityEnabled()) {
            val ss = SpannableString(
                stringPrice + "\n" + context.getString(R.string.pay_payment_disable)
            )
            // Only the appended notice is shrunk to 8dp. For "$4.99" the span starts at index 6,
            // just past the newline, and runs to the end.
            ss.setSpan(
                AbsoluteSizeSpan(
                    SizeUtil.dp2px(context, 8f).toInt()
                ), stringPrice.length + 1,
                ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceText.set(ss)
        } else {
            priceText.set(SpannableString(stringPrice))
        }
    }
}
