/*
 * Backs one product row in the recharge list. At construction it derives the bonus text, a
 * discount label and a price string from the ProductEntity, the account's VIP level and the flavor
 * and community flags, and the bound layout reads these observable fields along with
 * getProductIcon. Tapping buy runs buyCommand. That first broadcasts the product id to the game
 * and reports a click event, then sends a second message carrying the product id, the recharge
 * parameters and the engine version on the recharge broadcast type. itemHeight is an externally
 * owned field exposed for the layout to size the row.
 */
package com.lanlalin.recharge.dialog.rechargeshop

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.lanlalin.businessevent.ProductEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.ProductEntity
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.game.R
import com.lanlalin.messager.MessageMediator

class RechargeItemViewModel(
    context: Context,
    item: ProductEntity,
    val itemHeight: ObservableField<Int>,
    private val rechargeParams: String?
) : ListItemViewModel<ProductEntity>(context, item) {

    val giftText: ObservableField<String> = ObservableField("")
    val discountText: ObservableField<String> = ObservableField("")
    val priceText: ObservableField<SpannableString> = ObservableField(SpannableString(""))

    val buyCommand: ReplyCommand<Any> = ReplyCommand { sendPayMessages() }

    private fun sendPayMessages() {
        val message1 = Message.obtain()
        message1.data.putString("ProductId", item.productId)
        MessageMediator.sendMsg1(
            GameBroadcastType.TOP_UP_DIAMONDS_GAME,
            message1
        )
        ProductEvent.reportProductEvent(
            "game_recharge_click_pay",
            item.productId
        )

        // Only the second message is guarded. If building it fails, for example during the engine
        // lookup, the error is printed and that message is not sent, while the first message and
        // the click report have already gone out.
        try {
            val message2 = Message.obtain()
            message2.data.putString("ProductId", item.productId)
            message2.data.putString("RechargeParams", rechargeParams)
            val engineVersion =
                EngineEnv.getInstance(
                    EngineEnv.getCurUseEngineTypeInGame()
                ).engineVersion
            message2.data.putLong(
                "key.engine.version",
                engineVersion
            )
            // The full entity is attached only when this channel check passes; otherwise receivers
            // get just the id, the parameters and the engine version.
            if (BaseModuleApp.isGarenaChannel()) {
                message2.data.putSerializable(
                    "key.product.entity",
                    item
                )
            }
            MessageMediator.sendMsg1(
                RechargeBroadcastType.NAME_INTENT_UTILS,
                message2
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        // A first-charge bonus takes priority over the VIP bonus. For example, firstPunchAmount 30
        // gives discountText "200%" and a giftText of the localized tip followed by " +30".
        if (item.firstPunchAmount > 0) {
            discountText.set("200%")
            giftText.set(context.getString(R.string.pay_first_charge_tips_4) + " +" + item.firstPunchAmount)
        } else {
            // With no first-charge bonus, VIP level 0 clears both labels. Any non-zero VIP level
            // sets the VIP labels, except on the light flavor, where both fields keep their
            // initial empty values.
            if (com.lanlalin.center.entity.AccountCenter.newInstance().vip.get() == 0) {
                discountText.set("")
                giftText.set("")
            } else {
                if (!BaseModuleApp.isLightFlavor()) {
                    discountText.set("110%")
                    giftText.set("VIP +" + item.gift)
                }
            }
        }

        // Prefers localPrice and falls back to stringPrice when localPrice is null or empty; the
        // fallback throws if stringPrice is also null.
        val price = if (TextUtils.isEmpty(item.localPrice)) item.stringPrice!! else item.localPrice!!
        if (com.lanlalin.center.router.manager.CommunityManager.isCommunityEnabled()) {
            val priceText = SpannableString(
                price + "\n" + context.getString(R.string.pay_payment_disable)
            )
            // Shrinks only the appended notice to 10dp. For a price "$0.99" (length 5), the span
            // starts at index 6, just after the newline, and runs to the end of the string.
            priceText.setSpan(
                AbsoluteSizeSpan(SizeUtil.dp2px(context, 10f).toInt()),
                price.length + 1,
                priceText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.priceText.set(priceText)
        } else {
            this.priceText.set(SpannableString(price))
        }
    }

    /**
     * Maps the known product ids to their icons; any other id, or null, falls back to the same
     * icon as "and.gcubes.100".
     */
    fun getProductIcon(productId: String?): Drawable? {
        if (productId != null) {
            when (productId) {
                "and.gcubes.1" -> return ContextCompat.getDrawable(
                    context,
                    R.mipmap.pay_ic_gdiamond_1
                )

                "and.gcubes.5" -> return ContextCompat.getDrawable(
                    context,
                    R.mipmap.pay_ic_gdiamond_2
                )

                "and.gcubes.10" -> return ContextCompat.getDrawable(
                    context,
                    R.mipmap.pay_ic_gdiamond_3
                )

                "and.gcubes.25" -> return ContextCompat.getDrawable(
                    context,
                    R.mipmap.pay_ic_gdiamond_4
                )

                "and.gcubes.50" -> return ContextCompat.getDrawable(
                    context,
                    R.mipmap.pay_ic_gdiamond_5
                )

                "and.gcubes.100" -> return ContextCompat.getDrawable(
                    context,
                    R.mipmap.pay_ic_gdiamond_6
                )
            }
        }
        return ContextCompat.getDrawable(context, R.mipmap.pay_ic_gdiamond_6)
    }
}
