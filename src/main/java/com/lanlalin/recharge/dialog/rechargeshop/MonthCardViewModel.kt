/*
 * Backs a two-card monthly subscription panel: it fetches card data from the server, copies each
 * card's values into observable fields the layout binds to, and turns button taps into either a
 * purchase request or a reward claim. Data goes from UserApi.getMonthCardInfo through onSuccess
 * into updateFirstCard and updateSecondCard, which also store the card objects that the buy and
 * claim commands read later. Purchases leave as a message through MessageMediator, and a
 * "recharge.finish" message makes initData fetch again so both cards are rewritten. A successful
 * claim changes the stored card's status to 2 locally and restyles its button without a new fetch.
 */
package com.lanlalin.recharge.dialog.rechargeshop

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccMonthDayReward
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.entity.MonthCardInfo
import com.lanlalin.center.entity.MonthCardTakeResponse
import com.lanlalin.center.entity.MonthDayReward
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType
import com.lanlalin.center.view.dialog.rewards.NormalReward
import com.lanlalin.center.view.dialog.rewards.RewardDialogHelper
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.PayOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.game.R
import com.lanlalin.messager.MessageMediator

/**
 * Keeps one set of bound fields per card; only the first card has the original-price and discount
 * fields. Until a fetch succeeds, the layout shows the defaults set here, such as status 0 and a
 * price of "$0.99".
 */
class MonthCardViewModel(val context: Context) : ViewModel() {
    /**
     * These ids are compared with monthCardId in onSuccess and claimReward to decide which card's
     * fields a server entry updates.
     */
    private val firstCardId = "monthcard.1"
    private val secondCardId = "monthcard.2"
    /**
     * Holds the fetched status. A claim does not update it, so it changes to 2 only after the next
     * initData call.
     */
    val firstStatus = ObservableField(0)
    val firstDaysText = ObservableField("")
    val firstDiamonds = ObservableField(0)
    val firstVipExp = ObservableField(0)
    /**
     * True only while the card's status is 0.
     */
    val firstDailyEnabled = ObservableField(true)
    val firstDayGift = ObservableField(0)
    val firstDayQty = ObservableField(0)
    /**
     * Becomes true only when accumulateDays is greater than 1. A successful claim sets it back to
     * false.
     */
    val firstAccumulateVisible = ObservableField(false)
    val firstAccumulateTips = ObservableField("")
    val firstAccumulateGift = ObservableField(0)
    val firstAccumulateQty = ObservableField(0)
    val firstButtonBg = ObservableField<Drawable>()
    /**
     * Shown only for status 0. For statuses 1, 2 and 3, applyButtonStyle replaces it with a claim
     * label.
     */
    val firstPrice = ObservableField("$0.99")
    val firstShowDays = ObservableField(true)
    val firstOriginalPrice = ObservableField("$4.99")
    val firstDiscountVisible = ObservableField(true)
    val secondStatus = ObservableField(0)
    val secondDaysText = ObservableField("")
    val secondDiamonds = ObservableField(0)
    val secondVipExp = ObservableField(0)
    val secondDailyEnabled = ObservableField(true)
    val secondDayGift = ObservableField(0)
    val secondDayQty = ObservableField(0)
    val secondAccumulateVisible = ObservableField(false)
    val secondAccumulateTips = ObservableField("")
    val secondAccumulateGift = ObservableField(0)
    val secondAccumulateQty = ObservableField(0)
    val secondButtonBg = ObservableField<Drawable>()
    val secondPrice = ObservableField("$0.99")
    val secondShowDays = ObservableField(true)
    /**
     * Read once when the view model is built. Nothing in this class updates it later.
     */
    val rechargeEnabled = ObservableField(CommunityManager.isCommunityEnabled())
    /**
     * Does nothing until a fetch has stored firstCardInfo.
     */
    val firstBuyCommand = ReplyCommand<Any>({
        firstCardInfo?.let { sendProductMessage(it.productId) }
    })
    /**
     * The lambda reads firstCardInfo when the tap happens. It therefore sees the card stored by
     * the latest fetch, even though the property is declared below.
     */
    val firstClaimCommand = ReplyCommand<Any>({
        claimReward(
            firstButtonBg,
            firstPrice,
            firstCardInfo
        )
    })

    /**
     * Holds the card objects from the last successful fetch. claimReward changes their status in
     * place, so they can differ from the bound status fields.
     */
    private var firstCardInfo: MonthCardInfo? = null
    private var secondCardInfo: MonthCardInfo? = null

    val secondBuyCommand = ReplyCommand<Any>({
        if (secondCardInfo != null) {
            sendProductMessage(secondCardInfo!!.productId)
        }
    })

    val secondClaimCommand = ReplyCommand<Any>({
        claimReward(
            secondButtonBg,
            secondPrice,
            secondCardInfo
        )
    })

    /**
     * Registration comes before the first fetch. Every later "recharge.finish" message starts a
     * full refresh of both cards.
     */
    init {
        Messenger.getDefault().register(context, "recharge.finish") {
            initData()
        }
        initData()
    }

    /**
     * On an error the handlers only report it, and all bound fields keep their previous values.
     */
    private fun initData() {
        UserApi.getMonthCardInfo(
            context, object : OnResponseListener<List<MonthCardInfo>?>() {
                override fun onError(code: Int, message: String?) {
                    PayOnError.onError(context, code)
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(context, code)
                }

                override fun onSuccess(infoList: List<MonthCardInfo>?) {
                    // The list is used only when it has exactly two entries. A null list, or one
                    // with any other size, leaves both cards unchanged. If both entries carry the
                    // same id, that card is updated twice and the second entry wins.
                    if (infoList != null && infoList.size == 2) {
                        for (info in infoList) {
                            if (info.monthCardId == firstCardId) {
                                updateFirstCard(info)
                            }
                            if (info.monthCardId == secondCardId) {
                                updateSecondCard(info)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Sends the product id and the engine version of the engine currently in use as one message.
     * If building or sending it throws, the exception is printed and no purchase request goes out.
     */
    private fun sendProductMessage(productId: String?) {
        try {
            val message = Message.obtain()
            message.data.putString("ProductId", productId)
            val version = EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).engineVersion
            message.data.putLong("key.engine.version", version)
            MessageMediator.sendMsg1(RechargeBroadcastType.NAME_INTENT_UTILS, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Status 0 starts a purchase, 1 and 3 can be claimed, 2 was already claimed.
    private fun claimReward(
        background: ObservableField<Drawable>,
        priceText: ObservableField<String>,
        cardInfo: MonthCardInfo?
    ) {
        // A tap before any data has loaded is ignored. A status outside 0 to 3 matches no branch
        // and does nothing.
        if (cardInfo == null) return
        when (cardInfo.status) {
            0 -> sendProductMessage(cardInfo.productId)
            2 -> AppToastUtils.showShortNegativeTipToast(
                context,
                R.string.sign_in_has_get
            )

            // The claim request is keyed by monthCardId, not productId.
            1, 3 -> UserApi.takeMonthCardReward(
                context, cardInfo.monthCardId,
                object : OnResponseListener<MonthCardTakeResponse?>() {
                    override fun onSuccess(response: MonthCardTakeResponse?) {
                        // A null response leaves the card, its button and its fields unchanged,
                        // and no dialog is shown.
                        if (response != null) {
                            // Changing the shared card object means the next tap takes the status
                            // 2 branch and shows a toast instead of sending a second claim.
                            cardInfo.status = 2
                            applyButtonStyle(background, priceText, 2)
                            // Any id other than firstCardId is treated as the second card here.
                            if (cardInfo.monthCardId == firstCardId) {
                                firstAccumulateVisible.set(false)
                            } else {
                                secondAccumulateVisible.set(false)
                            }
                            // The dialog lists two items. The "gDiamond" count comes from the
                            // response's accumulateGcubeGift. The "voucher" count comes from the
                            // card loaded earlier. For example, a gift of 30 and a quantity of 2
                            // show as 30 and 2.
                            val rewards: MutableList<NormalReward> =
                                ArrayList<NormalReward>()
                            val gRewards = NormalReward()
                            gRewards.setPicUrl("gDiamond")
                            gRewards.setNum(response.accumulateGcubeGift)
                            val vRewards = NormalReward()
                            vRewards.setPicUrl("voucher")
                            vRewards.setNum(
                                (cardInfo.accumulateMonthDayRewards[0] as AccMonthDayReward).qty)
                            rewards.add(gRewards)
                            rewards.add(vRewards)
                            RewardDialogHelper.showRewardList(context, rewards)
                            // After the dialog, a recharge-success broadcast goes out, then the
                            // user's money and voucher data are refreshed, so other listeners see
                            // the claim.
                            MessageMediator.sendMsg1(
                                RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS,
                                Message.obtain()
                            )
                            GooglePlayPayRouter.updateUserMoneyQuietly(context)
                            DressVoucherInfoHolder.updateVoucher(context)
                        }
                    }

                    override fun onError(code: Int, message: String?) {
                        PayOnError.onError(context, code)
                    }

                    override fun onServerError(code: Int) {
                        ServerOnError.showOnServerError(context, code)
                    }
                })
        }
    }

    private fun updateFirstCard(info: MonthCardInfo) {
        firstCardInfo = info
        // For example, with accumulateDays of 3 the tip is formatted with "3" and the accumulated
        // rewards are shown. With 1 or 0 the section stays hidden.
        if (info.accumulateDays > 1) {
            firstAccumulateVisible.set(true)
            firstAccumulateTips.set(
                context.getString(
                    R.string.pay_first_charge_tips_5,
                    info.accumulateDays.toString()
                )
            )
            firstAccumulateGift.set(info.accumulateGcubeGift)
            firstAccumulateQty.set((info.accumulateMonthDayRewards[0] as AccMonthDayReward).qty)
        } else {
            firstAccumulateVisible.set(false)
        }
        firstDayGift.set(info.dayGcubeGift)
        // The daily quantity comes from the first element of monthDayRewards.
        firstDayQty.set((info.monthDayRewards[0] as MonthDayReward).qty)
        firstDailyEnabled.set(info.status == 0)
        firstDiamonds.set(info.diamonds)
        firstVipExp.set(info.vipExp)
        // Only a discount value of 1 shows the original price. A non-empty originalLocalPrice is
        // used as it is. Otherwise "$" is put before originalPrice, so 4.99 becomes "$4.99".
        if (info.discount == 1) {
            firstDiscountVisible.set(true)
            firstOriginalPrice.set(
                if (info.originalLocalPrice.isNullOrEmpty()) "$" + info.originalPrice
                else info.originalLocalPrice
            )
        } else {
            firstDiscountVisible.set(false)
        }
        // The price is set before applyButtonStyle runs, so for statuses 1, 2 and 3 it is
        // overwritten right away by the claim label.
        firstPrice.set(
            if (info.localPrice.isNullOrEmpty()) "$" + info.price
            else info.localPrice
        )
        applyButtonStyle(firstButtonBg, firstPrice, info.status)
        firstStatus.set(info.status)
        // Status 0 shows a tip and hides the day count. Any other status shows surplusDays
        // followed by the day label, so 12 reads as "12" plus that label.
        if (info.status == 0) {
            firstDaysText.set(context.getString(R.string.pay_first_charge_tips_1))
            firstShowDays.set(false)
        } else {
            firstDaysText.set(info.surplusDays.toString() + context.getString(R.string.account_day))
            firstShowDays.set(true)
        }
    }

    /**
     * Follows the same steps as updateFirstCard but has no discount or original-price handling.
     */
    private fun updateSecondCard(info: MonthCardInfo) {
        secondCardInfo = info
        if (info.accumulateDays > 1) {
            secondAccumulateVisible.set(true)
            secondAccumulateTips.set(
                context.getString(
                    R.string.pay_first_charge_tips_5,
                    info.accumulateDays.toString()
                )
            )
            secondAccumulateGift.set(info.accumulateGcubeGift)
            secondAccumulateQty.set((info.accumulateMonthDayRewards[0] as AccMonthDayReward).qty)
        } else {
            secondAccumulateVisible.set(false)
        }
        secondDayGift.set(info.dayGcubeGift)
        secondDayQty.set((info.monthDayRewards[0] as MonthDayReward).qty)
        secondDailyEnabled.set(info.status == 0)
        secondDiamonds.set(info.diamonds)
        secondVipExp.set(info.vipExp)
        secondPrice.set(
            if (info.localPrice.isNullOrEmpty()) "$" + info.price
            else info.localPrice
        )
        applyButtonStyle(secondButtonBg, secondPrice, info.status)
        secondStatus.set(info.status)
        if (info.status == 0) {
            secondDaysText.set(context.getString(R.string.pay_first_charge_tips_1))
            secondShowDays.set(false)
        } else {
            secondDaysText.set(info.surplusDays.toString() + context.getString(R.string.account_day))
            secondShowDays.set(true)
        }
    }

    /**
     * Status 0 changes only the background and leaves the price text. Any status outside 0 to 3
     * changes nothing.
     */
    private fun applyButtonStyle(
        background: ObservableField<Drawable>,
        priceText: ObservableField<String>,
        status: Int
    ) {
        when (status) {
            0 -> {
                background.set(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.pay_bg_btn_month_card_0
                    )
                )
            }

            3, 1 -> {
                background.set(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.pay_bg_btn_month_card_1
                    )
                )
                priceText.set(context.getString(R.string.sign_in_get))
            }

            2 -> {
                background.set(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.pay_bg_btn_month_card_2
                    )
                )
                priceText.set(context.getString(R.string.sign_in_has_get))
            }
        }
    }
}
