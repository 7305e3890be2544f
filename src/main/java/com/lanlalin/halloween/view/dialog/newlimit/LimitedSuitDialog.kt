/*
 * Shows a limited-time suit offer in a dialog that binds itself as the layout's view model, loads
 * the offer from the server on creation and reports the page view. The observable fields hold what
 * the layout displays. The private status, purchased and suitId fields are filled by
 * loadLimitedInfo or the setters, and read by canBuy and the preview and decorate paths. The buy
 * command checks canBuy, then buyLimitedSuit calls the server, reloads the offer and shows a
 * reward dialog. That dialog's listener opens a tip dialog whose confirm sends the suit to the
 * decorate tab.
 */
package com.lanlalin.halloween.view.dialog.newlimit

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.DurationFormatter
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.view.dialog.rewards.NormalReward
import com.lanlalin.center.view.dialog.rewards.RewardDialogHelper
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.halloween.R
import com.lanlalin.halloween.databinding.NewLimitDialogBinding
import com.lanlalin.halloween.entity.LimitedInfo
import com.lanlalin.halloween.utils.reportBuySuccessLimit
import com.lanlalin.halloween.utils.reportClickBuyButtonLimit
import com.lanlalin.halloween.utils.reportShowBuyButtonLimit
import com.lanlalin.halloween.utils.reportShowPageLimit
import com.lanlalin.halloween.web.EventApi
import com.lanlalin.center.web.error.EventOnError

class LimitedSuitDialog(context: Context, val eventId: String):
    BaseDialog2(context){

    val activityDesc = ObservableField("")
    /**
     * Set only when the loaded description is null or empty; otherwise it keeps whatever value it
     * had.
     */
    val activityBg = ObservableField<Int>()
    val activityTitle = ObservableField("")
    val remainingTime = ObservableField("")
    val rewardIcon = ObservableField("")
    /**
     * Set only when the reward icon from the server is null or empty, so the layout has a local
     * drawable to show instead.
     */
    val defaultRewardIcon = ObservableField<Int>()
    val orgPrice = ObservableField(0)
    val price = ObservableField(0)
    val discount = ObservableField("")
    val discountIcon = ObservableField(R.mipmap.new_ic_limit_discount)
    /**
     * Holds the finish drawable when the suit is owned, the plain button drawable when there is no
     * button icon, and otherwise 0.
     */
    val buttonBackground = ObservableField<Int>()
    val buttonIcon = ObservableField<String>()
    val buttonText = ObservableField("")


    /**
     * canBuy blocks the values 0 and 2, each with its own toast; every other value lets the
     * purchase continue.
     */
    private var status: Int = 0

    private var purchased: Boolean = false

    /**
     * The value 0 means no suit is known yet, and the suit command does nothing while it is 0.
     */
    private var suitId: Long = 0L

    /**
     * Cache filled only by the suit command's fetch; sendSuitToDecorate reads it but does not
     * store what it fetches.
     */
    private var suitDressInfo: SuitDressInfo? = null


    /**
     * Previews straight from the cache when it is filled; otherwise it fetches the suit by suitId,
     * caches the result and then previews it. A fetch error leaves nothing shown.
     */
    val suit: ReplyCommand<Any> = ReplyCommand {
        if (suitId != 0L) {
            suitDressInfo?.let { suitInfo ->
                DressManager.previewSuit(context, suitInfo)
            } ?: UserApi.getDressSuit(
                context,
                suitId,
                object : OnResponseListener<SuitDressInfo>() {
                    override fun onError(code: Int, message: String) {

                    }

                    override fun onServerError(code: Int) {
                    }

                    override fun onSuccess(info: SuitDressInfo?) {
                        suitDressInfo = info
                        info?.let { suitInfo ->
                            DressManager.previewSuit(context, suitInfo)
                        }
                    }

                })
        }
    }

    val buy: ReplyCommand<Any> = ReplyCommand {
        // The click is reported before canBuy runs, so taps that canBuy rejects are counted too.
        reportClickBuyButtonLimit(context, eventId)
        if (canBuy()){
            buyLimitedSuit()
        }
    }

    val close: ReplyCommand<Any> = ReplyCommand {
        dismiss()
    }

    init {
        // The inflated binding is cast to NewLimitDialogBinding, so the layout must generate that
        // binding class or the cast fails at construction.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from (context),
            R.layout.new_fragment_limit,
            null,
            false
        )
        (binding as NewLimitDialogBinding).viewModel = this
        setContentView(binding.root)
        // The request is asynchronous, so the fields stay at their defaults until the response
        // arrives.
        loadLimitedInfo()
        reportShowPageLimit(context, eventId)
    }

    /**
     * Callers can preset state here, but a later successful loadLimitedInfo overwrites status,
     * purchased and suitId.
     */
    fun setStatus(status: Int) {
        this.status = status
    }

    fun setPurchased(purchased: Boolean) {
        this.purchased = purchased
    }

    fun setSuitId(suitId: Long) {
        this.suitId = suitId
    }

    /**
     * Checks run in a fixed order: status, then ownership, then balance. For example, with status
     * 1, purchased false, 50 diamonds and a price of 80, the first two checks pass and the
     * recharge dialog opens, returning false.
     */
    private fun canBuy(): Boolean {
        when(status) {
            0 -> {
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8007)
                return false
            }
            2 -> {
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006)
                return false
            }
        }
        if (purchased) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.event_already_have_tips)
            return false
        }
        // Before the offer loads, price is still 0, so this balance check cannot fail at that
        // point.
        if (AccountCenter.newInstance().gDiamonds.get()!!.toInt() < price.get()!!.toInt()) {
            HtmlTwoButtonDialog(context).setSureListener { openRechargeMessage() }.setDetailsHtml(context.getString(R.string.halloween_gcube_not_enough)).show()
            return false
        }
        return true
    }
    private fun openRechargeMessage() {
        // Posts a message with no payload under this token; whatever subscribes to it handles the
        // recharge screen.
        Messenger.getDefault().sendNoMsg("token.open.recharge")
    }


    /**
     * Selects tab 2 before sending the suit so the decorate screen receives it, then closes the
     * dialog. Without a cached suit it fetches one first and shows error tips on failure.
     */
    private fun sendSuitToDecorate() {
        suitDressInfo?.let { suitDressInfo ->
            HomeNavigationHelper.selectTab(2)
            Messenger.getDefault().send(
                suitDressInfo, "token.decorate.argument.suit")
            dismiss()
        } ?: UserApi.getDressSuit(context, suitId, object : OnResponseListener<SuitDressInfo>() {
            override fun onError(code: Int, message: String) {
                EventOnError.showEventErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }

            override fun onSuccess(info: SuitDressInfo?) {
                // A null result is ignored, leaving the dialog open.
                info?.let {
                    HomeNavigationHelper.selectTab(2)
                    Messenger.getDefault().send(
                        it, "token.decorate.argument.suit")
                    dismiss()
                }
            }

        })
    }

    /**
     * Copies a successful response onto the bound fields and the private state. A null payload
     * leaves everything unchanged, and errors only show tips.
     */
    private fun loadLimitedInfo() {
        EventApi.getLimitedInfo(context, eventId, object : OnResponseListener<LimitedInfo>() {
            override fun onSuccess(info: LimitedInfo?) {
                info?.let { limitedInfo ->
                    activityDesc.set(limitedInfo.activityDesc)
                    if (limitedInfo.activityDesc.isNullOrEmpty()){
                        activityBg.set(R.drawable.new_bg_limit_mian)
                    }
                    activityTitle.set(limitedInfo.activityTitle)

                    val timeWithdays = DurationFormatter.getDaysPart(limitedInfo.remainingTime)
                    val timeHours = DurationFormatter.getHoursPart(limitedInfo.remainingTime)
                    // When the days part is 3 and the hours part is 5, the displayed text is "3d
                    // 5h".
                    remainingTime.set("${timeWithdays}d ${timeHours}h")
                    rewardIcon.set(limitedInfo.suitReward.rewardIcon)
                    if (limitedInfo.suitReward.rewardIcon.isNullOrEmpty()){
                        defaultRewardIcon.set(R.drawable.new_ic_limit_pic_default)
                    }
                    orgPrice.set(limitedInfo.suitReward.orgPrice)
                    price.set(limitedInfo.suitReward.price)
                    discount.set(limitedInfo.suitReward.discount)

                    // If have is false and buttonIcon is "x", the background is 0 and buttonIcon
                    // shows "x"; if have is true, the finish drawable is used and the icon is
                    // cleared.
                    buttonBackground.set(if (limitedInfo.suitReward.have)R.drawable.new_limit_bg_btn_finish else if (limitedInfo.buttonIcon.isNullOrEmpty()) R.drawable.new_limit_bg_btn else 0)
                    buttonIcon.set(if (limitedInfo.suitReward.have)"" else limitedInfo.buttonIcon)
                    buttonText.set(if (limitedInfo.suitReward.have) context.getString(R.string.event_one_purchase_bought) else context.getString(R.string.event_limited_btn_buy))
                    // Overwrites any values passed earlier through the setters.
                    status = limitedInfo.status
                    purchased = limitedInfo.suitReward.have
                    suitId = limitedInfo.suitReward.dressId
                    // The buy-button impression is reported only while the suit is not yet owned.
                    if (!limitedInfo.suitReward.have) reportShowBuyButtonLimit(context, eventId)
                }
            }

            override fun onError(code: Int, message: String) {
                EventOnError.showEventErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }


    private fun buyLimitedSuit() {
        EventApi.buyLimitedSuitGif(eventId, object : OnResponseListener<Int>() {
            override fun onSuccess(integer: Int?) {
                // The money refresh runs before the reload, and the reload sets purchased from the
                // server, so a second tap hits the already-owned toast.
                GooglePlayPayRouter.updateUserMoneyQuietly(context)
                AppToastUtils.showShortPositiveTipToast(
                    context,
                    R.string.decorate_good_buy_success
                )
                loadLimitedInfo()
                reportBuySuccessLimit(context, eventId)
                val indexModelItem = NormalReward(
                    if (rewardIcon.get().isNullOrEmpty()) "local" else rewardIcon.get()
                )
                indexModelItem.setType(R.drawable.new_ic_limit_pic_default)
                // showFirstChargeTips is passed as the listener, which leads on to the tip dialog
                // and then the decorate hand-off.
                RewardDialogHelper.showRewardWithListener(context, indexModelItem) {showFirstChargeTips()}
            }

            override fun onError(code: Int, message: String) {
                EventOnError.showEventErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    /**
     * Confirming this dialog is the only route in this class to sendSuitToDecorate.
     */
    private fun showFirstChargeTips(){
        HtmlTwoButtonDialog(context)
            .setDetailsRes(R.string.pay_first_charge_tips_12)
            .setSureListener { sendSuitToDecorate() }
            .show()
    }

}
