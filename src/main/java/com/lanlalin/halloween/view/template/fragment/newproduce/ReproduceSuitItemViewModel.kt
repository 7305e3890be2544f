/*
 * Backs one reward row in the reproduce dialog. It builds a tip from the buy status and a price
 * label that can strike through the original price. The preview command loads the suit or single
 * dress and passes it to DressManager. The buy command reports the click and runs
 * checkPurchasable, which checks event status, ownership and diamond balance. Only then does it
 * call EventApi. A successful purchase refreshes the balance and sends "refresh.new.reproduce",
 * then shows a reward dialog. That dialog leads to showChargeTips, and its confirm button runs
 * sendDressArgument, which switches to tab 2, sends the dress info and closes the dialog.
 */
package com.lanlalin.halloween.view.template.fragment.newproduce

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.view.dialog.rewards.NormalReward
import com.lanlalin.center.view.dialog.rewards.RewardDialogHelper
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.halloween.R
import com.lanlalin.halloween.entity.ReproduceSuitInfo
import com.lanlalin.halloween.utils.reportBuySuccessReproduce
import com.lanlalin.halloween.utils.reportClickBuyButtonReproduce
import com.lanlalin.halloween.utils.reportClickPreviewReproduce
import com.lanlalin.halloween.web.EventApi
import com.lanlalin.center.web.error.EventOnError

class ReproduceSuitItemViewModel(context: Context, data: ReproduceSuitInfo?, val eventId: String) :
    ListItemViewModel<ReproduceSuitInfo>(context, data) {

    val tipText = ObservableField("")
    /**
     * The original price shows only when it differs from the price and is not 0. An original price
     * of 300 with a price of 200 gives true, an original price of 0 gives false and null data
     * gives false.
     */
    val showOriginalPrice = ObservableField(data?.let { it.orgPrice != it.price && it.orgPrice != 0 } ?: false)
    /**
     * This must stay below showOriginalPrice, because buildPriceText reads that field and
     * properties are set in declaration order.
     */
    val priceText = ObservableField(buildPriceText())
    private var singleDressInfo: SingleDressInfo? = null
    /**
     * openDress stores the fetched suit here, so later previews and sendDressArgument skip the
     * fetch while it is set.
     */
    private var suitDressInfo: SuitDressInfo? = null
    /**
     * Both commands capture the constructor data, not the base class item.
     */
    val buyCommand = ReplyCommand<Any> { buyItem(data, context) }
    val dressCommand = ReplyCommand<Any> { openDress(data, context) }

    init {
        // Status 1 shows the already-owned tip and status 2 the bought tip. Any other value, or
        // null data, leaves the tip empty.
        when (data?.buyStatus) {
            1 -> {
                tipText.set(context.getString(R.string.event_already_have_tips))
            }
            2 -> {
                tipText.set(context.getString(R.string.event_one_purchase_bought))
            }
        }
    }

    private fun openDress(data: ReproduceSuitInfo?, context: Context) {
        data?.let {
            // The click is reported before the dressId check, so a dressId of 0 is still reported
            // but opens no preview.
            reportClickPreviewReproduce(context, eventId, it.dressId)
            if (it.dressId != 0L) {
                // An isSuit value of 1 takes the suit path and any other value is treated as a
                // single dress.
                if (it.isSuit == 1) {
                    if (suitDressInfo == null) {
                        UserApi.getDressSuit(context, data.dressId, object : OnResponseListener<SuitDressInfo?>() {
                            override fun onSuccess(suitDressInfo: SuitDressInfo?) {
                                if (suitDressInfo != null) {
                                    this@ReproduceSuitItemViewModel.suitDressInfo = suitDressInfo
                                    // A position on the reward overrides everything else. Without
                                    // one, the suit's own position is used if it has one, and
                                    // otherwise a plain preview opens.
                                    data.position?.let { pos ->
                                        DressManager.previewSuitPosition(
                                            context, suitDressInfo,
                                            pos.xaxis, pos.yaxis, pos.zaxis, pos.scale
                                        )
                                    } ?: run {
                                        if (suitDressInfo.position != null) {
                                            DressManager.previewSuitWithPosition(context, suitDressInfo)
                                        } else {
                                            DressManager.previewSuit(context, suitDressInfo)
                                        }
                                    }
                                }
                            }

                            // Failures here are silent, so the preview just does not open.
                            override fun onError(code: Int, error: String?) {}

                            override fun onServerError(errorCode: Int) {}
                        })
                    } else {
                        // This is the same position choice as the fetch path, made with the stored
                        // suit.
                        suitDressInfo?.let { suitInfo ->
                            data.position?.let { pos ->
                                DressManager.previewSuitPosition(
                                    context, suitInfo,
                                    pos.xaxis, pos.yaxis, pos.zaxis, pos.scale
                                )
                            } ?: run {
                                if (suitInfo.position != null) {
                                    DressManager.previewSuitWithPosition(context, suitInfo)
                                } else {
                                    DressManager.previewSuit(context, suitInfo)
                                }
                            }
                        }
                    }
                } else {
                    if (singleDressInfo == null) {
                        // A single dress is fetched and previewed as soon as it arrives.
                        UserApi.getSingleDressInfo(context, data.dressId, object : OnResponseListener<SingleDressInfo?>() {
                            override fun onSuccess(singleDressInfo: SingleDressInfo?) {
                                singleDressInfo?.let { sdi ->
                                    DressManager.previewSingleDress(context, sdi)
                                }
                            }

                            override fun onError(code: Int, error: String?) {}

                            override fun onServerError(errorCode: Int) {}
                        })
                    } else {
                        singleDressInfo?.let { sdi ->
                            DressManager.previewSingleDress(context, sdi)
                        }
                    }
                }
            }
        }
    }

    private fun buildPriceText(): Spanned {
        val content = SpannableStringBuilder()
        // For an original price of 300 and a price of 200, the result is "300 200": 300 is struck
        // through in #FF9673 and 200 is white.
        if (showOriginalPrice.get() == true) {
            // This reads item from ListItemViewModel, not the constructor data.
            val orgPriceText = SpannableString(item.orgPrice.toString())
            orgPriceText.setSpan(StrikethroughSpan(), 0, orgPriceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            orgPriceText.setSpan(ForegroundColorSpan(Color.parseColor("#FF9673")), 0, orgPriceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            content.append(orgPriceText)
            content.append(" ")
        }
        val priceText = SpannableString(item.price.toString())
        priceText.setSpan(ForegroundColorSpan(Color.WHITE), 0, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.append(priceText)
        return content
    }

    private fun buyItem(data: ReproduceSuitInfo?, context: Context) {
        data?.let {
            // The click is reported even when the purchase check then fails.
            reportClickBuyButtonReproduce(context, eventId, it.dressId, it.price)
        }
        // When checkPurchasable returns false it has already shown its own toast or dialog.
        if (checkPurchasable()) {
            buyReproduceSuit()
        }
    }

    private fun buyReproduceSuit() {
        EventApi.buyReproduceSuitGif(item.rewardId, eventId,
            object : OnResponseListener<Int?>() {
                override fun onSuccess(integer: Int?) {
                    // The balance is refreshed first so that a later check sees the spent
                    // diamonds. The refresh token then makes NewProduceDialog reload the info and
                    // rows.
                    GooglePlayPayRouter.updateUserMoneyQuietly(context)
                    AppToastUtils.showShortPositiveTipToast(context, R.string.decorate_good_buy_success)
                    Messenger.getDefault().sendNoMsg("refresh.new.reproduce")
                    item?.let {
                        reportBuySuccessReproduce(context, eventId, it.dressId, it.price)
                        val reward = NormalReward(it.rewardIcon, it.rewardName)
                        // The listener given to the reward dialog runs showChargeTips.
                        RewardDialogHelper.showRewardWithListener(context, reward) { showChargeTips() }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    EventOnError.showEventErrorTip(context, code)
                }

                override fun onServerError(errorCode: Int) {
                    ServerOnError.showOnServerError(context, errorCode)
                }
            })
    }

    private fun showChargeTips() {
        HtmlTwoButtonDialog(context)
            .setDetailsRes(R.string.pay_first_charge_tips_12)
            .setSureListener { sendDressArgument() }
            .show()
    }

    private fun checkPurchasable(): Boolean {
        // With no item, the check fails and shows no message.
        val data = item ?: return false
        val eventStatus = data.eventStatus
        val isHave = data.isHave
        // NewProduceDialog copies eventStatus from the event info. Status 0 and status 2 each
        // block with their own toast, and every other status goes on to the ownership check.
        when (eventStatus) {
            0 -> {
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8007)
                return false
            }
            2 -> {
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006)
                return false
            }
        }
        // An item the user already owns is blocked. Any other value of isHave goes on to the
        // balance check.
        when (isHave) {
            true -> {
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_already_have_tips)
                return false
            }
            else -> {
                // The !! throws if the balance field holds null. A balance of 150 against a price
                // of 200 opens the recharge dialog and fails, while a balance of exactly 200
                // passes.
                val cubeNum = AccountCenter.newInstance().gDiamonds.get()!!.toInt()
                if (cubeNum < data.price) {
                    HtmlTwoButtonDialog(context)
                        .setSureListener { openRecharge() }
                        .setDetailsHtml(context.getString(R.string.halloween_gcube_not_enough))
                        .show()
                    return false
                }
                return true
            }
        }
    }

    private fun openRecharge() {
        // Only the token is sent here, without the click report that the dialog's recharge button
        // makes.
        Messenger.getDefault().sendNoMsg("token.open.recharge")
    }

    private fun sendDressArgument() {
        // Each branch selects tab 2, sends the dress info and then sends the close token, which
        // NewProduceDialog handles by dismissing.
        item?.let { data ->
            if (data.isSuit == 1) {
                if (suitDressInfo == null) {
                    // Suit info fetched here is not stored, so a later call fetches it again.
                    UserApi.getDressSuit(context, data.dressId, object : OnResponseListener<SuitDressInfo?>() {
                        override fun onSuccess(suitDressInfo: SuitDressInfo?) {
                            suitDressInfo?.let { sdi ->
                                HomeNavigationHelper.selectTab(2)
                                Messenger.getDefault().send(sdi, "token.decorate.argument.suit.with.my")
                                Messenger.getDefault().sendNoMsg("close.new.produce.dialog")
                            }
                        }

                        // On failure nothing is sent and the dialog stays open.
                        override fun onError(code: Int, error: String?) {}

                        override fun onServerError(errorCode: Int) {}
                    })
                } else {
                    HomeNavigationHelper.selectTab(2)
                    Messenger.getDefault().send(suitDressInfo, "token.decorate.argument.suit")
                    Messenger.getDefault().sendNoMsg("close.new.produce.dialog")
                }
            } else {
                if (singleDressInfo == null) {
                    // Single-dress info fetched here is not stored either.
                    UserApi.getSingleDressInfo(context, data.dressId, object : OnResponseListener<SingleDressInfo?>() {
                        override fun onSuccess(singleDressInfo: SingleDressInfo?) {
                            singleDressInfo?.let { sdi ->
                                HomeNavigationHelper.selectTab(2)
                                Messenger.getDefault().send(sdi, "token.decorate.argument.single")
                                Messenger.getDefault().sendNoMsg("close.new.produce.dialog")
                            }
                        }

                        override fun onError(code: Int, error: String?) {}

                        override fun onServerError(errorCode: Int) {}
                    })
                } else {
                    HomeNavigationHelper.selectTab(2)
                    Messenger.getDefault().send(singleDressInfo, "token.decorate.argument.single")
                    Messenger.getDefault().sendNoMsg("close.new.produce.dialog")
                }
            }
        }
    }
}
