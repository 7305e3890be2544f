/*
 * Drives a one-purchase event screen whose data comes from the cached response in the ChestManager
 * singleton; initView must run after that response is set, because it seeds the bound fields and
 * the four price digit wheels from it. When the guide request succeeds, putGuideStatus sets target
 * indices so the thousands, hundreds, tens and units wheels roll from the full price to the
 * discount price. The units wheel's idle scroll callback then clears requesting and opens the
 * discount dialog. Buying and claiming rewards go through EventApi, with requesting and receiving
 * blocking overlapping requests, and each success refreshes the cache and redraws the five reward
 * rows through bindRewards.
 */
package com.lanlalin.halloween.view.template.fragment.onepurchase

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.DurationFormatter
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.halloween.R
import com.lanlalin.halloween.databinding.OnePurchaseBinding
import com.lanlalin.halloween.entity.OnePurchaseInfoResponse
import com.lanlalin.halloween.entity.OnePurchaseReward
import com.lanlalin.halloween.utils.OnePurchaseUtils
import com.lanlalin.halloween.constant.OnePurchaseEvents
import com.lanlalin.halloween.view.dialog.OnePurchaseGuideDialog
import com.lanlalin.halloween.view.dialog.OnePurchaseGifDialog
import com.lanlalin.halloween.view.dialog.OnePurchaseDiscountDialog
import com.lanlalin.halloween.view.template.ChestManager
import com.lanlalin.halloween.web.EventApi
import com.lanlalin.center.web.error.EventOnError

/**
 * The view model keeps a Context and a view binding as fields for as long as it lives, which is
 * what this lint suppression covers.
 */
@SuppressLint("StaticFieldLeak")
class OnePurchaseViewModel(val context: Context, private val binding: OnePurchaseBinding):
    ViewModel() {

    /**
     * Created only in initView, when the guide has not been seen and the event id matches. It is
     * dismissed when the guide request succeeds and in onPause.
     */
    var guideDialog: OnePurchaseGuideDialog? = null
        private set

    /**
     * Base added to every digit difference in calculateOffset, so a wheel's target index stays
     * positive: differences from -9 to 9 give 21 to 39.
     */
    private val itemCount = 30

    private var visibleIndexBase = ObservableField(0)
    /**
     * The four bound wheel indices are set in two ways: by the scroll callbacks, which record the
     * last visible position once a wheel is idle, and by putGuideStatus, which sets the roll
     * targets.
     */
    val visibleIndexOne = ObservableField(0)
    val visibleIndexTwo = ObservableField(0)
    val visibleIndexThree = ObservableField(0)
    val visibleIndexFour = ObservableField(0)

    /**
     * Blocks a second reward claim while one is in flight; each callback of the claim request
     * clears it.
     */
    var receiving = false

    /**
     * Each scroll command receives a RecyclerView scroll state and forwards it to the matching
     * wheel's update method.
     */
    val scrollCommand1 = ReplyCommand { newState: Int -> updateVisibleIndexOne(newState) }

    val scrollCommand2 = ReplyCommand { newState: Int -> updateVisibleIndexTwo(newState) }

    val scrollCommand3 = ReplyCommand { newState: Int -> updateVisibleIndexThree(newState) }

    val scrollCommand4 = ReplyCommand { newState: Int -> updateVisibleIndexFour(newState) }

    /**
     * Local copy of the cached reward list, rebuilt on every bindRewards call.
     */
    private val rewards = ObservableArrayList<OnePurchaseReward>() //奖励列表

    val guideCommand = ReplyCommand<Any> { putGuideStatus() }
    val buyCommand = ReplyCommand<Any> { buyOnePurchase() }
    val previewCommand = ReplyCommand<Any> { showGuideGif() }
    /**
     * The index is zero based here and is sent to the server as index + 1.
     */
    val receiveCommand = ReplyCommand { index: Int -> receiveReward(index) }
    val rewardPreviewCommand = ReplyCommand { index: Int -> showRewardGif(index) }

    //通用

    val guideStatus = ObservableField(true)
    val purchaseStatus = ObservableField(false)
    /**
     * Shared by the guide request and the purchase request, so neither can start while the other
     * is pending or while the wheels are still rolling.
     */
    val requesting = ObservableField(false)
    /**
     * Set when the guide request succeeds, and nothing in this class clears it. From then on, each
     * idle state of the units wheel opens the discount dialog.
     */
    val showConfirm = ObservableField(false)

    val remainTimeText = ObservableField("")

    val picUrl = ObservableField("")

    val activityDesc = ObservableField("") //主卡说明

    val activityTitle = ObservableField("") //主卡标题

    //价格各位数字

    val digitViewThousands = NumberWheelAdapter(context)

    /**
     * Each digit adapter gets its start digit in initView: the discount price digits if the guide
     * has been seen, otherwise the full price digits.
     */
    val digitViewHundreds = NumberWheelAdapter(context)

    val digitViewTens = NumberWheelAdapter(context)

    val digitViewUnits = NumberWheelAdapter(context)

    //线性布局管理器

    val layoutManagerOne = OnePurchaseLinearLayoutManger(context!!, 0.3f)

    /**
     * Each wheel has its own layout manager, and the matching updateVisibleIndex method queries it
     * for the last visible position.
     */
    val layoutManagerTwo = OnePurchaseLinearLayoutManger(context!!, 0.35f)

    val layoutManagerThree = OnePurchaseLinearLayoutManger(context!!, 0.55f)

    val layoutManagerFour = OnePurchaseLinearLayoutManger(context!!, 0.6f)

    /**更新数字偏移量**/

    private fun calculateOffset(priceDigit: Int, discountDigit: Int): Int {
        // Example: a price digit of 9 and a discount digit of 4 give -5, so 25. Digits 2 and 7
        // give 35. Equal digits give 30.
        var offset = discountDigit - priceDigit
        return itemCount + offset
    }

    /**
     * Copies the cached rewards, then fills the five fixed icon and button views only if there are
     * at least five. With fewer, the views keep what they showed before, and entries past the
     * fifth are never drawn.
     */
    private fun bindRewards() {
        rewards.apply {
            clear()
            addAll(ChestManager.getInstance().onePurchaseInfoResponse.rewards)
        }
        if (rewards.size >= 5) {
            ImageViewBindingAdapters.loadImage(binding.itemIcon1, 0, rewards[0].icon, 0, 0, false, false, false, false, 0.0f, false, null)
            ImageViewBindingAdapters.loadImage(binding.itemIcon2, 0, rewards[1].icon, 0, 0, false, false, false, false, 0.0f, false, null)
            ImageViewBindingAdapters.loadImage(binding.itemIcon3, 0, rewards[2].icon, 0, 0, false, false, false, false, 0.0f, false, null)
            ImageViewBindingAdapters.loadImage(binding.itemIcon4, 0, rewards[3].icon, 0, 0, false, false, false, false, 0.0f, false, null)
            ImageViewBindingAdapters.loadImage(binding.itemIcon5, 0, rewards[4].icon, 0, 0, false, false, false, false, 0.0f, false, null)
            // Text, background and text colour of each button all come from the same reward's
            // status, through OnePurchaseUtils.
            binding.buyButton1.apply {
                text = OnePurchaseUtils.getRewardStatusText(rewards[0])
                background = OnePurchaseUtils.getRewardButtonDrawable(rewards[0])
                setTextColor(OnePurchaseUtils.getRewardStatusColor(rewards[0]))

            }
            binding.buyButton2.apply {
                text = OnePurchaseUtils.getRewardStatusText(rewards[1])
                background = OnePurchaseUtils.getRewardButtonDrawable(rewards[1])
                setTextColor(OnePurchaseUtils.getRewardStatusColor(rewards[1]))

            }
            binding.buyButton3.apply {
                text = OnePurchaseUtils.getRewardStatusText(rewards[2])
                background = OnePurchaseUtils.getRewardButtonDrawable(rewards[2])
                setTextColor(OnePurchaseUtils.getRewardStatusColor(rewards[2]))
            }
            binding.buyButton4.apply {
                text = OnePurchaseUtils.getRewardStatusText(rewards[3])
                background = OnePurchaseUtils.getRewardButtonDrawable(rewards[3])
                setTextColor(OnePurchaseUtils.getRewardStatusColor(rewards[3]))
            }
            binding.buyButton5.apply {
                text = OnePurchaseUtils.getRewardStatusText(rewards[4])
                background = OnePurchaseUtils.getRewardButtonDrawable(rewards[4])
                setTextColor(OnePurchaseUtils.getRewardStatusColor(rewards[4]))
            }
        }
    }

    /**计算首页偏移量**/

    private fun updateVisibleIndexOne(newState: Int) {
        // Only the idle state is recorded, so the bound index follows where a scroll actually
        // stopped, not the positions it passes through.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val index = layoutManagerOne.findLastVisibleItemPosition()
            visibleIndexOne.set(index)
        }
    }

    private fun updateVisibleIndexTwo(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val index = layoutManagerTwo.findLastVisibleItemPosition()
            visibleIndexTwo.set(index)
        }
    }

    private fun updateVisibleIndexThree(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val index = layoutManagerThree.findLastVisibleItemPosition()
            visibleIndexThree.set(index)
        }
    }

    //个位滚动停止后才结束请求状态，并按需弹出折扣确认框
    private fun updateVisibleIndexFour(newState: Int) {
        // Only the idle state is acted on. Intermediate states would
        // otherwise clear requesting and open the dialog mid-scroll.
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            requesting.set(false)
            val index = layoutManagerFour.findLastVisibleItemPosition()
            visibleIndexFour.set(index)
            // The dialog opens only after the guide has succeeded and while a cached response
            // exists.
            if(showConfirm.get() == true && ChestManager.getInstance().onePurchaseInfoResponse!=null){
                // Buying from the dialog goes through buyOnePurchase. Because requesting was
                // cleared just above, its guard lets the purchase proceed.
                val discountDialog = OnePurchaseDiscountDialog(context!!, ChestManager.getInstance().onePurchaseInfoResponse, object : OnePurchaseDiscountDialog.OnBuyListener{
                    override fun onBuy() {
                        buyOnePurchase()
                    }
                })
                discountDialog.show()
            }
        }
    }

    /**点击现价按钮**/

    private fun putGuideStatus() {
        // Ignores taps while a guide or purchase request is pending or the wheels are still
        // rolling.
        if(requesting.get() == true){
            return
        }
        // requesting is not cleared in onSuccess. It stays true until the units wheel reports
        // the idle state in updateVisibleIndexFour, so buying is blocked while the digits roll. Only the
        // error paths clear it here.
        requesting.set(true)
        EventApi.putOnePurchaseGuideStatus(context, object : OnResponseListener<Any>() {
            override fun onSuccess(result: Any?) {
                // Marks the guide as seen, enables the confirm dialog for the units wheel and
                // closes the guide dialog if it is open.
                guideStatus.set(true)
                showConfirm.set(true)
                guideDialog?.dismiss()
                // Worked example with price 1299 and discount 599: the tens digits are 9 and 9, so
                // the offset is 30. The units digits are also 9 and 9, so oneOffset is 30 too.
                val discountOffset =
                    (calculateOffset((ChestManager.getInstance().onePurchaseInfoResponse.price / 10 % 10).toInt(),
                        (ChestManager.getInstance().onePurchaseInfoResponse.discountPrice / 10 % 10).toInt()))
                var oneOffset =
                    (calculateOffset((ChestManager.getInstance().onePurchaseInfoResponse.price % 10).toInt(),
                        (ChestManager.getInstance().onePurchaseInfoResponse.discountPrice % 10).toInt()))
                //个位偏移不超过十位时多滚一圈
                oneOffset = if(oneOffset <= discountOffset){
                    // Continuing the example, 30 <= 30 makes the units target 40. This keeps the
                    // units target strictly greater than the tens target.
                    oneOffset+10
                }else{
                    oneOffset
                }
                // Updates the cached response, so a later initView starts the wheels at the
                // discount price and skips the guide dialog.
                ChestManager.getInstance().onePurchaseInfoResponse.guideStatus = 1
                // In the example, the thousands digits 1 and 0 give 29 and the hundreds digits 2
                // and 5 give 33. The thousands digit is price / 1000 with no % 10.
                visibleIndexOne.set(
                    calculateOffset((ChestManager.getInstance().onePurchaseInfoResponse.price / 1000).toInt(),
                        (ChestManager.getInstance().onePurchaseInfoResponse.discountPrice / 1000).toInt())
                )
                visibleIndexTwo.set(
                    calculateOffset((ChestManager.getInstance().onePurchaseInfoResponse.price / 100 % 10).toInt(),
                        (ChestManager.getInstance().onePurchaseInfoResponse.discountPrice / 100 % 10).toInt())
                )
                // Setting these indices is what makes the bound wheels scroll. Once the units
                // wheel stops, updateVisibleIndexFour ends the request state.
                visibleIndexThree.set(discountOffset)
                visibleIndexFour.set(oneOffset)
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                requesting.set(false)
                EventOnError.showEventErrorTip(context, errorCode)
            }

            override fun onServerError(httpCode: Int) {
                requesting.set(false)
                ServerOnError.showOnServerError(context!!, httpCode)
            }

        })
        // Reported each time a request is actually sent, before any response arrives; blocked taps
        // return earlier and are not reported.
        ReportDataAdapter.onEvent(context, OnePurchaseEvents.clickTryDiscountEvent)
    }

    /**奖励介绍**/

    private fun showRewardGif(index: Int) {
        // An out-of-range index is ignored without any message.
        if (index < rewards.size) {
            val gifUrl = rewards[index].gifUrl
            OnePurchaseGifDialog(context!!, gifUrl).show()
        }
    }

    /**领取奖励**/

    private fun receiveReward(index: Int) {
        if (index >= rewards.size) {
            return
        }
        // Statuses 0, 1 and 3 only show the matching tip toast, and 3 is also the value written
        // after a successful claim. Any other status sends a claim request.
        when (rewards[index].status) {
            0 -> AppToastUtils.showShortNegativeTipToast(
                context,
                R.string.event_one_purchase_reward_status_cant_receive_tip
            )
            1 -> AppToastUtils.showShortNegativeTipToast(
                context,
                R.string.event_one_purchase_reward_status_time_limit_tip
            )
            3 -> {
                AppToastUtils.showShortNegativeTipToast(
                    context,
                    R.string.event_one_purchase_reward_status_received_tip
                )
            }
            else -> {
                // A claim already in flight makes further taps do nothing until it finishes.
                if (receiving) {
                    return
                }
                receiving = true
                EventApi.receiveOnePurchaseReward(context, index + 1, object : OnResponseListener<Any>() {
                    override fun onSuccess(result: Any?) {
                        receiving = false
                        // Writes the claimed status into the cache first, so that bindRewards,
                        // which re-reads the cache, redraws the button in its received state.
                        ChestManager.getInstance().onePurchaseInfoResponse.rewards[index].status = 3
                        bindRewards()
                        AppToastUtils.showShortNegativeTipToast(
                            context,
                            R.string.event_one_purchase_reward_status_success_tip
                        )
                        // Broadcasts a message token through the default Messenger; whatever
                        // listens for this token reacts elsewhere.
                        Messenger.getDefault().sendNoMsg("token.clear.dress.shop.car")
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        receiving = false
                        EventOnError.showEventErrorTip(context, errorCode)
                    }

                    override fun onServerError(httpCode: Int) {
                        receiving = false
                        ServerOnError.showOnServerError(context!!, httpCode)
                    }
                })
            }
        }
    }

    /**购买**/

    private fun buyOnePurchase() {
        //如果正在请求中，则不处理
        if (requesting.get() == true) {
            // Returns before reporting the click, unlike the null-response and low-balance exits
            // below, which report it first.
            return
        }
        ReportDataAdapter.onEvent(context, OnePurchaseEvents.clickBuyEvent)
        if (ChestManager.getInstance().onePurchaseInfoResponse == null) {
            return
        }
        // A missing balance counts as 0. The balance is compared with the discount price, not the
        // full price.
        if((AccountCenter.newInstance().gDiamonds.get()?:0L) < ChestManager.getInstance().onePurchaseInfoResponse.discountPrice){
            // On an insufficient balance, the user is offered a dialog whose confirm button opens
            // recharge, and no request is sent.
            HtmlTwoButtonDialog(context).setTitleText(context.getString(R.string.base_tip))
                .setDetailsHtml(context.getString(R.string.tips_gcube_not_enough))
                .setSureText(R.string.base_sure)
                .setSureListener{
                    openRecharge()
                }
                .show()
            return
        }

        requesting.set(true)
        EventApi.buyOnePurchaseQualification(context, object : OnResponseListener<OnePurchaseInfoResponse>() {
            override fun onSuccess(result: OnePurchaseInfoResponse) {
                requesting.set(false)
                // Replaces the whole cached response with the server's result, so purchaseStatus,
                // the rewards and the tips toast below all read the new data.
                ChestManager.getInstance().setOnePurchaseInfoResponse(result)
                // Refreshes the user's balance after the purchase without showing anything.
                GooglePlayPayRouter.updateUserMoneyQuietly(context)
                purchaseStatus.set(ChestManager.getInstance().onePurchaseInfoResponse.purchaseStatus == 1)
                bindRewards()
                AppToastUtils.showShortPositiveTipToast(
                    context,
                    ChestManager.getInstance().onePurchaseInfoResponse.tips
                )
                ReportDataAdapter.onEvent(context, OnePurchaseEvents.buySuccessEvent)
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                requesting.set(false)
                EventOnError.showEventErrorTip(context, errorCode)
            }

            override fun onServerError(httpCode: Int) {
                requesting.set(false)
                ServerOnError.showOnServerError(context!!, httpCode)
            }

        })
    }

    private fun openRecharge(){
        // Asks, through a messenger token, for the recharge screen to open; this class does not
        // handle that message itself.
        Messenger.getDefault().sendNoMsg("token.open.recharge")
    }


    /**显示套装**/

    private fun showGuideGif() {
        ReportDataAdapter.onEvent(context, OnePurchaseEvents.clickSuitEvent)
        // Reports the click even when there is no cached response and no dialog is shown.
        val event = ChestManager.getInstance().onePurchaseInfoResponse
        if(event!=null){
            val gifUrl = event.gifUrl
            OnePurchaseGifDialog(context, gifUrl).show()
        }
    }

    /**初始化**/
    fun initView() {

        // Every field is read from the cached response, so it must already be set when this runs.
        guideStatus.set(ChestManager.getInstance().onePurchaseInfoResponse.guideStatus == 1)
        purchaseStatus.set(ChestManager.getInstance().onePurchaseInfoResponse.purchaseStatus == 1)
        picUrl.set(ChestManager.getInstance().onePurchaseInfoResponse.picUrl)
        activityDesc.set(ChestManager.getInstance().onePurchaseInfoResponse.activityDesc)
        activityTitle.set(ChestManager.getInstance().onePurchaseInfoResponse.activityTitle)
        val remainingTime = ChestManager.getInstance().onePurchaseInfoResponse.remainingTime
        // With time left, the claim variant of the text is used once purchaseStatus is 1. With
        // zero or less, a fixed error string is shown instead.
        if(remainingTime>0){
            if(ChestManager.getInstance().onePurchaseInfoResponse.purchaseStatus == 1){
                remainTimeText.set(context.getString(R.string.event_one_purchase_activity_remain_time_claim, DurationFormatter.getDaysPart(remainingTime), DurationFormatter.getHoursPart(remainingTime)))
            }else{
                remainTimeText.set(context.getString(R.string.event_one_purchase_activity_remain_time, DurationFormatter.getDaysPart(remainingTime), DurationFormatter.getHoursPart(remainingTime)))
            }
        }else{
            remainTimeText.set(context.getString(R.string.halloween_error_8006))
        }

        //如果知道了引导的话，则显示折扣价格
        if (guideStatus.get() == true) {
            // Example: a discount price of 599 splits into the start digits 0, 5, 9 and 9.
            digitViewThousands.setStartDigit((ChestManager.getInstance().onePurchaseInfoResponse.discountPrice / 1000).toInt())
            digitViewHundreds.setStartDigit(((ChestManager.getInstance().onePurchaseInfoResponse.discountPrice / 100) % 10).toInt())
            digitViewTens.setStartDigit(((ChestManager.getInstance().onePurchaseInfoResponse.discountPrice / 10) % 10).toInt())
            digitViewUnits.setStartDigit(((ChestManager.getInstance().onePurchaseInfoResponse.discountPrice) % 10).toInt())
        } else {
            digitViewThousands.setStartDigit((ChestManager.getInstance().onePurchaseInfoResponse.price / 1000).toInt())
            digitViewHundreds.setStartDigit(((ChestManager.getInstance().onePurchaseInfoResponse.price / 100) % 10).toInt())
            digitViewTens.setStartDigit(((ChestManager.getInstance().onePurchaseInfoResponse.price / 10) % 10).toInt())
            digitViewUnits.setStartDigit(((ChestManager.getInstance().onePurchaseInfoResponse.price) % 10).toInt())

            // The guide dialog appears only for this event id. Closing it calls putGuideStatus,
            // which rolls the wheels from the full price to the discount price.
            if(ChestManager.getInstance().eventId == "one_purchase_2021"){
                guideDialog = OnePurchaseGuideDialog(context, object : OnePurchaseGuideDialog.OnCloseListener {
                    override fun onClose() {
                        putGuideStatus()
                    }
                })
                guideDialog?.show()
            }
        }

        // Always shows the full price, whether or not the guide has been seen.
        binding.countdownText.setText(ChestManager.getInstance().onePurchaseInfoResponse.price.toString())

        //渲染奖励
        bindRewards()

        ReportDataAdapter.onEvent(context, OnePurchaseEvents.showMainEvent)
    }

    /**
     * Only the guide dialog is closed on pause, and the field keeps its reference. Discount and
     * gif dialogs stay open.
     */
    override fun onPause() {
        super.onPause()
        if(guideDialog!=null && guideDialog!!.isShowing){
            guideDialog!!.dismiss()
        }
    }

}
