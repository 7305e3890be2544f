/*
 * Backs a data-bound screen that shows two month cards and lets the user buy one or collect its
 * reward. initData loads both cards from UserApi and copies each card's prices, gift amounts,
 * remaining days and status into observable fields. It also caches the raw MonthCardInfo objects
 * that the click commands later read. takeReward uses the cached status to choose between starting
 * a purchase, claiming the reward through the API, or showing a toast. A "recharge.finish" message
 * reloads everything, and Messenger tokens tell other screens when to hide the red point or show
 * the community dialog.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.entity.MonthCardInfo
import com.lanlalin.center.entity.MonthCardTakeResponse
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.EventReporter
import com.lanlalin.center.utils.ActivityLauncher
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
import com.lanlalin.googlepay.R

/**
 * The constructor's context is used for string and drawable lookups, for every API call and
 * launcher, and as the owner of the Messenger registration made in init.
 */
class MonthCardRechargeViewModel(val context: Context) : ViewModel() {
    /**
     * These two ids are compared against monthCardId in initData and takeReward, so a card
     * returned with any other id is ignored.
     */
    private val normalCardId = "monthcard.1"
    private val superCardId = "monthcard.2"
    /**
     * These stay null until the first successful load, so the buy and continue handlers do nothing
     * before that point.
     */
    private var normalCard: MonthCardInfo? = null
    private var superCard: MonthCardInfo? = null

    /**
     * This holds the raw server status, starting at 0, and the red-point checks in initData and
     * takeReward read it.
     */
    val normalStatus = ObservableField(0)
    val normalSurplusTips = ObservableField("")
    val normalDiamonds = ObservableField(0)
    val normalVipExp = ObservableField(0)
    val normalPurchasable = ObservableField(true)
    val normalDayGcubeGift = ObservableField(0)
    val normalDayReward = ObservableField(0)
    val normalSurplusVisible = ObservableField(true)
    val normalAccumulateVisible = ObservableField(false)
    val normalAccumulateTips = ObservableField("")
    val normalAccumulateGcubeGift = ObservableField(0)
    val normalAccumulateReward = ObservableField(0)
    val normalButtonBackground = ObservableField<Drawable>()
    /**
     * These placeholder prices stay on screen until initData replaces them, and they also stay if
     * the load fails or returns an unexpected list.
     */
    val normalPrice = ObservableField("$0.99")
    val normalDiscountVisible = ObservableField(true)
    val normalOriginalPrice = ObservableField("$4.99")

    /**
     * Both community values are read once, when the object is built, and nothing in this class
     * updates them afterward.
     */
    val monthlyCardEnabled = ObservableField(CommunityManager.isCommunityEnabled())
    val followCommunityCommand = ReplyCommand<Any> { showFollowCommunityDialog() }
    val appMonthlyCard = ObservableField(CommunityManager.getFollowEntrance().appMonthlyCard)


    val normalContinueCommand = ReplyCommand<Any> { onNormalContinueClick() }
    val normalBuyCommand = ReplyCommand<Any> { onNormalBuyClick() }

    val superStatus = ObservableField(0)
    val superSurplusTips = ObservableField("")
    val superDiamonds = ObservableField(0)
    val superVipExp = ObservableField(0)
    val superPurchasable = ObservableField(true)
    val superDayGcubeGift = ObservableField(0)
    val superDayReward = ObservableField(0) // 每日赠送
    val superAccumulateVisible = ObservableField(false)
    val superAccumulateTips = ObservableField("")
    val superAccumulateGcubeGift = ObservableField(0)
    val superAccumulateReward = ObservableField(0) // 累计赠送
    val superButtonBackground = ObservableField<Drawable>()
    val superPrice = ObservableField("$0.99")
    val superSurplusVisible = ObservableField(true)

    val superContinueCommand = ReplyCommand<Any> { onSuperContinueClick() }
    val superBuyCommand = ReplyCommand<Any> { onSuperBuyClick() }

    /**
     * The listener is registered before the first load, so a recharge that finishes at any later
     * time triggers a full reload.
     */
    init {
        Messenger.getDefault().register(context, "recharge.finish") { refreshAfterRecharge() }
        initData()
    }

    /**
     * After a recharge, the card list is reloaded, VIP info is refreshed, and a guide dialog is
     * requested, all without waiting on each other.
     */
    private fun refreshAfterRecharge() {
        initData()
        GooglePlayPayRouter.updateVipInfo(context)
        Messenger.getDefault().sendNoMsg("token.display.guide.blockman.dialog.in.recharge.page")
    }

    private fun initData() {
        UserApi.getMonthCardInfo(context, object : OnResponseListener<List<MonthCardInfo>>() {
            override fun onError(code: Int, message: String?) {
                PayOnError.onError(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }

            override fun onSuccess(result: List<MonthCardInfo>?) {
                // Only a list of exactly two cards is applied, so null, an empty list or a list of
                // three leaves every field and cached card as it was.
                if (result != null && result.size == 2) {
                    for (i in result) {
                        if (i.monthCardId == normalCardId) {
                            normalCard = i
                            // The accumulate row appears only when more than one day has built up,
                            // so a value of 1 or 0 hides it.
                            if (i.accumulateDays > 1) {
                                normalAccumulateVisible.set(true)
                                normalAccumulateTips.set(context.getString(R.string.pay_first_charge_tips_5, i.accumulateDays.toString()))
                                normalAccumulateGcubeGift.set(i.accumulateGcubeGift)
                                normalAccumulateReward.set(i.accumulateMonthDayRewards[0].qty)
                            } else {
                                normalAccumulateVisible.set(false)
                            }
                            normalDayGcubeGift.set(i.dayGcubeGift)
                            normalDayReward.set(i.monthDayRewards[0].qty)
                            // A card counts as purchasable only at status 0, and statuses 1, 2 and
                            // 3 all make it false.
                            normalPurchasable.set(i.status == 0)
                            normalDiamonds.set(i.diamonds)
                            normalVipExp.set(i.vipExp)
                            // The struck-through original price appears only when discount is 1,
                            // and it falls back to "$" plus originalPrice when no local price is
                            // given, so an originalPrice of 4.99 shows "$4.99".
                            if (i.discount == 1) {
                                normalDiscountVisible.set(true)
                                normalOriginalPrice.set(if (i.originalLocalPrice.isNullOrEmpty()) "$" + i.originalPrice else i.originalLocalPrice)
                            } else normalDiscountVisible.set(false)
                            // A local price is used when present, and otherwise "$" is put before
                            // the raw price, so a price of 0.99 shows "$0.99".
                            normalPrice.set(if (i.localPrice.isNullOrEmpty()) "$" + i.price else i.localPrice)
                            // This call must come after the price is set, because for statuses 1,
                            // 2 and 3 it overwrites that price with a label, while status 0 keeps
                            // the price.
                            updateTakeButton(normalButtonBackground, normalPrice, i.status)
                            normalStatus.set(i.status)
                            // At status 0 a fixed tip is set and the day count is hidden, and for
                            // any other status the tip is the remaining days followed by the day
                            // unit string.
                            if (i.status == 0) {
                                normalSurplusTips.set(context.getString(R.string.pay_first_charge_tips_1))
                                normalSurplusVisible.set(false)
                            } else {
                                normalSurplusTips.set(i.surplusDays.toString() + context.getString(R.string.account_day))
                                normalSurplusVisible.set(true)
                            }
                        }
                        // The second card goes through the same steps as the first, except there
                        // are no discount or original-price fields.
                        if (i.monthCardId == superCardId) {
                            superCard = i
                            if (i.accumulateDays > 1) {
                                superAccumulateVisible.set(true)
                                superAccumulateTips.set(context.getString(R.string.pay_first_charge_tips_5, i.accumulateDays.toString()))
                                superAccumulateGcubeGift.set(i.accumulateGcubeGift)
                                superAccumulateReward.set(i.accumulateMonthDayRewards[0].qty)
                            } else {
                                superAccumulateVisible.set(false)
                            }
                            superDayGcubeGift.set(i.dayGcubeGift)
                            superDayReward.set(i.monthDayRewards[0].qty)
                            superPurchasable.set(i.status == 0)
                            superDiamonds.set(i.diamonds)
                            superVipExp.set(i.vipExp)
                            superPrice.set(if (i.localPrice.isNullOrEmpty()) "$" + i.price else i.localPrice)
                            updateTakeButton(superButtonBackground, superPrice, i.status)
                            superStatus.set(i.status)
                            if (i.status == 0) {
                                superSurplusTips.set(context.getString(R.string.pay_first_charge_tips_1))
                                superSurplusVisible.set(false)
                            } else {
                                superSurplusTips.set(i.surplusDays.toString() + context.getString(R.string.account_day))
                                superSurplusVisible.set(true)
                            }
                        }
                    }
                    // The red point is hidden only when both cards are at status 0 or 2, meaning
                    // neither one has a reward waiting to be claimed.
                    if ((normalStatus.get() == 0 || normalStatus.get() == 2) && (superStatus.get() == 0 || superStatus.get() == 2)) {
                        Messenger.getDefault().send("MonthCardTopUpActivityId", "token.month.card.hide.red.point")
                    }
                }
            }
        })
    }

    private fun showFollowCommunityDialog() {
        Messenger.getDefault().send("AppMonthlyCard", "token_show_follow_community_dialog_on_app_recharge_page")
    }

    /**
     * Buy routes through takeReward, so the same button either starts a purchase or claims the
     * reward, depending on the cached status.
     */
    private fun onNormalBuyClick() {
        EventReporter.reportEvent("click_normal_month_card")
        takeReward(normalButtonBackground, normalPrice, normalCard)
    }

    private fun onSuperBuyClick() {
        EventReporter.reportEvent("click_super_month_card")
        takeReward(superButtonBackground, superPrice, superCard)
    }

    /**
     * Continue always opens the purchase flow for the card's product, whatever its status is.
     */
    private fun onNormalContinueClick() {
        EventReporter.reportEvent("click_normal_continue")
        normalCard?.let { trackProduct(it.productId) }
    }

    private fun onSuperContinueClick() {
        EventReporter.reportEvent("click_super_continue")
        superCard?.let { trackProduct(it.productId) }
    }

    /**
     * The user id is turned into a string and passed to the launcher as the query text
     * "userId=<id>", together with the product id.
     */
    private fun trackProduct(productId: String) {
        val userId = AccountCenter.newInstance().userId.get().toString() + ""
        ActivityLauncher.showRechargeMessage(context, productId, "userId=$userId")
    }

    /**
     * The caller passes the button's background and price fields so that a successful claim can
     * restyle the correct card.
     */
    private fun takeReward(takeButtonBackground: ObservableField<Drawable>, priceText: ObservableField<String>, info: MonthCardInfo?) {
        if (info == null) return
        // The branch is chosen from the cached card status: 0 buys, 1 or 3 claims, 2 shows an
        // already-claimed toast, and any other value does nothing.
        when (info.status) {
            0 -> trackProduct(info.productId)
            1, 3 -> {
                EventReporter.reportEvent(if (info.monthCardId == normalCardId) "click_reward_normal_month_card" else "click_reward_super_month_card")
                // Only a non-null response updates the state; errors are handed to PayOnError or
                // ServerOnError, and the cached status stays unchanged, so the user can try again.
                UserApi.takeMonthCardReward(context, info.monthCardId, object : OnResponseListener<MonthCardTakeResponse>() {
                    override fun onSuccess(result: MonthCardTakeResponse?) {
                        if (result != null) {
                            // 更新购买状态
                            info.status = 2

                            // 更新按钮状态
                            updateTakeButton(takeButtonBackground, priceText, 2)

                            // 隐藏累计签到奖励
                            if (info.monthCardId == normalCardId) {
                                normalAccumulateVisible.set(false)
                            } else {
                                superAccumulateVisible.set(false)
                            }

                            // The dialog shows two entries: the diamond count comes from the
                            // response, and the voucher count comes from the cached card's first
                            // accumulate reward.
                            val normalAwardList = ArrayList<NormalReward>()
                            val normalSignAward = NormalReward()
                            normalSignAward.setPicUrl("gDiamond")
                            normalSignAward.setNum(result.accumulateGcubeGift)
                            normalAwardList.add(normalSignAward)

                            val voucherSignAward = NormalReward()
                            voucherSignAward.setPicUrl("voucher")
                            voucherSignAward.setNum(info.accumulateMonthDayRewards[0].qty)
                            normalAwardList.add(voucherSignAward)

                            // The claimed card is now at status 2, so the red point depends only
                            // on the other card's observable status being 0 or 2.
                            val otherStatus = if (info.monthCardId == normalCardId) superStatus.get() else normalStatus.get()
                            if (otherStatus == 0 || otherStatus == 2) {
                                Messenger.getDefault().send("MonthCardTopUpActivityId", "token.month.card.hide.red.point")
                            }
                            // Once the dialog is shown, the balances and vouchers are refreshed
                            // quietly in the background, without reloading the card list.
                            RewardDialogHelper.showRewardList(context, normalAwardList)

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
            // At status 2 no request is sent, and the user only sees a short negative toast.
            2 -> {
                AppToastUtils.showShortNegativeTipToast(context, R.string.sign_in_has_get)
            }
        }
    }

    /**
     * Status 0 only changes the background, while 1, 3 and 2 also replace the price text with a
     * label; any other status leaves both fields as they were.
     */
    private fun updateTakeButton(takeButtonBackground: ObservableField<Drawable>, priceText: ObservableField<String>, status: Int) {
        when (status) {
            0 -> takeButtonBackground.set(ContextCompat.getDrawable(context, R.drawable.pay_bg_btn_month_card_0))
            1, 3 -> {
                takeButtonBackground.set(ContextCompat.getDrawable(context, R.drawable.pay_bg_btn_month_card_1))
                priceText.set(context.getString(R.string.sign_in_get))
            }
            2 -> {
                takeButtonBackground.set(ContextCompat.getDrawable(context, R.drawable.pay_bg_btn_month_card_2))
                priceText.set(context.getString(R.string.sign_in_has_get))
            }
        }
    }
}
