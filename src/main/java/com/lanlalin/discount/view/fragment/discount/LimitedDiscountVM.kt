/*
 * Runs a limited-time discount shop screen: it loads the activity detail and the dress list,
 * tracks the selected goods item and drives the purchase flow. A successful detail response is
 * saved to DiscountManager, then updateFromResponse spreads it into observable fields, two
 * countdown timers, a list-refresh message and per-batch show reports. Selection arrives as a
 * Messenger message, is stored in DiscountManager and read back to set the detail panel and
 * purchase flags. onBuyClicked checks selection, stock and diamond balance before the view calls
 * purchase, and the view follows GoodsEvents and activityOverEvent.
 */
package com.lanlalin.discount.view.fragment.discount

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanlalin.businessevent.discount.DiscountReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.extension.getColor
import com.lanlalin.center.extension.getString2
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.web.error.EventOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.DateUtils
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.discount.R
import com.lanlalin.discount.entity.DiscountGoodsResp
import com.lanlalin.discount.entity.GoodsEntity
import com.lanlalin.discount.manager.DiscountManager
import com.lanlalin.discount.web.LimitedDiscountApi
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * activityId goes with every detail and purchase request and keys the batch-report cache, so one
 * instance serves one activity.
 */
class LimitedDiscountVM(
    context: Application,
    val activityId: String
) : BaseViewModel<BaseModel>(context) {

    /**
     * One-shot and state signals the view observes, set from both network callbacks and user
     * actions.
     */
    val events = GoodsEvents()
    /**
     * ticker and helper are created here and exposed to the view, and are not otherwise used in
     * this class.
     */
    val ticker = LimitedDiscountLayout()
    val helper = LimitedDiscountListModel(context)

    /**
     * Each timer is cancelled before it is replaced and again in onCleared, so at most one of each
     * runs per instance.
     */
    private var refreshTimer: CountDownTimer? = null
    private var activityTimer: CountDownTimer? = null

    /**
     * This default ratio is for tall screens, and adjustLayout switches it to 720:454 when height
     * divided by width is below 2.
     */
    val aspectRatio = ObservableField("720:690")
    private val isTallScreen = ObservableField(true)
    private val isSelected = ObservableField(false)
    val remainingTime = ObservableField("")
    private val isPurchaseAllowed = ObservableField(false)
    private val isDetailVisible = ObservableField(false)
    val refreshTime = ObservableField("")
    val refreshTextColor = ObservableField(0)
    val goodsName = ObservableField("")
    val goodsDesc = ObservableField<Spanned>(Html.fromHtml(""))
    val goodsImage = ObservableField("")

    val buyCommand = ReplyCommand<Any> {
        onBuyClicked()
    }

    val clickCommand = ReplyCommand<Any>(this::onEmptyClick)

    val activityOverEvent = SingleLiveEvent<Any>()

    /**
     * The whole list is replaced on each successful load with a non-null list, and it keeps its
     * old contents otherwise.
     */
    val dressList: MutableList<SingleDressInfo> = ArrayList()

    fun getSelected(): ObservableField<Boolean> {
        return isSelected
    }

    fun getDetailVisible(): ObservableField<Boolean> {
        return isDetailVisible
    }

    fun getPurchaseAllowed(): ObservableField<Boolean> {
        return isPurchaseAllowed
    }

    fun getTallScreenFlag(): ObservableField<Boolean> {
        return isTallScreen
    }

    /**
     * Picks the mask asset from the tall-screen flag computed once in adjustLayout.
     */
    val backgroundMask: String
        get() = if (isTallScreen()) MASK_TALL else MASK_NORMAL

    /**
     * Runs once per instance, and onResume repeats only refreshAll, so the message registration
     * and layout ratio are set only here.
     */
    init {
        initMessenger()
        adjustLayout()
        refreshAll()
    }

    /**
     * Item-click messages carrying a GoodsEntity are registered against this object and routed to
     * onGoodsClicked.
     */
    public override fun initMessenger() {
        Messenger.getDefault().registerByObject(
            this,
            "MSG_TOKEN_DISCOUNT_SHOP_CLICK_ITEM",
            GoodsEntity::class.java
        ) { goodsEntity ->
            onGoodsClicked(goodsEntity)
        }
    }

    /**
     * The two requests run independently, so their completion order is not fixed.
     */
    fun refreshAll() {
        fetchDetail()
        fetchDressList()
    }

    /**
     * A 2340x1080 screen gives a ratio of at least 2 and keeps 720:690, while 1920x1080 falls
     * below 2 and gets 720:454.
     */
    fun adjustLayout() {
        val application = getApplication<Application>()
        val ratio = SizeUtil.getDeviceHeight(application) / SizeUtil.getDeviceWidth(application)
        isTallScreen.set(ratio >= 2)
        if (isTallScreen.get() == false) {
            aspectRatio.set("720:454")
        }
    }

    /**
     * An unset flag reads as false.
     */
    fun isTallScreen(): Boolean {
        return isTallScreen.get() == true
    }

    /**
     * Activity-over codes are checked first on both success and API-error bodies. A success with
     * null data changes nothing, and only non-null data is saved and applied.
     */
    fun fetchDetail() {
        viewModelScope.launch(Dispatchers.Main) {
            val response = LimitedDiscountApi.getLimitedDiscountDetail(activityId)
            when (response) {
                is NetworkResponse.Success -> {
                    if (handleActivityOverError(response.body.code)) return@launch
                    val discountGoodsResp = response.body.data ?: return@launch
                    DiscountManager.saveResponse(discountGoodsResp)
                    updateFromResponse(discountGoodsResp)
                }

                is NetworkResponse.ApiError -> {
                    if (handleActivityOverError(response.body.code)) return@launch
                    ServerOnError.showOnServerError(getApplication(), response.body.code)
                }

                is NetworkResponse.NetworkError -> AppToastUtils.showShortNegativeTipToast(
                    getApplication(),
                    response.error.message
                )

                is NetworkResponse.UnknownError -> ServerOnError.showOnServerError(
                    getApplication(),
                    431
                )
            }
        }
    }

    /**
     * Errors are ignored. On success the current selection is re-posted through refreshEvent so
     * the view can redraw it with the new dress data.
     */
    private fun fetchDressList() {
        DressManager.loadDressList(getApplication(), object : OnResponseListener<List<SingleDressInfo>>() {
            override fun onError(code: Int, message: String?) {}

            override fun onServerError(code: Int) {}

            override fun onSuccess(dressInfos: List<SingleDressInfo>?) {
                if (dressInfos != null) {
                    dressList.clear()
                    dressList.addAll(dressInfos)
                    events.refreshEvent.value = DiscountManager.selectedGoods
                }
            }
        })
    }

    /**
     * The UI is driven by whatever DiscountManager holds after selectGoods, not by the clicked
     * entity directly.
     */
    private fun onGoodsClicked(goodsEntity: GoodsEntity) {
        DiscountManager.selectGoods(goodsEntity)
        updateSelectedGoods(DiscountManager.selectedGoods)
    }

    /**
     * A null selection resets the panel and flags. Decorate-type goods hide the detail panel and
     * go out through refreshEvent, and other goods fill name, description and image. Either way,
     * with limit 3 and 3 purchased, buying is disallowed, and with 2 purchased it is allowed.
     */
    private fun updateSelectedGoods(goodsEntity: GoodsEntity?) {
        if (goodsEntity == null) {
            isDetailVisible.set(false)
            isPurchaseAllowed.set(false)
            events.refreshEvent.value = null
            events.purchasingState.value = false
            return
        }

        if (goodsEntity.isDecorateGoodType()) {
            isDetailVisible.set(false)
            events.refreshEvent.value = goodsEntity
        } else {
            goodsName.set(goodsEntity.name)
            val desc = goodsEntity.desc
            goodsDesc.set(Html.fromHtml(desc ?: ""))
            goodsImage.set(goodsEntity.image)
            isDetailVisible.set(true)
        }

        isPurchaseAllowed.set(goodsEntity.purchaseLimitCount > goodsEntity.purchasedCount)
        events.purchasingState.value = goodsEntity.purchasedCount < goodsEntity.purchaseLimitCount
    }

    /**
     * Checks run in order: selection, then the stock flag, then balance. A missing balance counts
     * as 0, so at price 100 a balance of 80 fires dismissEvent and a balance of 120 fires
     * selectEvent.
     */
    private fun onBuyClicked() {
        if (DiscountManager.selectedGoods == null) {
            AppToastUtils.showShortNegativeTipToast(getApplication(), R.string.new_dress_not_select_good)
            return
        }

        // A second read gives a non-null local, and the method returns if the selection was
        // cleared in between.
        val goodsEntity = DiscountManager.selectedGoods ?: return
        if (isPurchaseAllowed.get() == false) {
            AppToastUtils.showShortNegativeTipToast(getApplication(), R.string.discount_goods_seal_out)
            return
        }

        val diamonds = AccountCenter.newInstance().gDiamonds.get() ?: 0L
        if (diamonds < goodsEntity.price) {
            events.dismissEvent.call()
        } else {
            events.selectEvent.value = goodsEntity
        }
    }

    /**
     * The texts are set right away so they show before the first timer tick.
     */
    private fun updateFromResponse(discountGoodsResp: DiscountGoodsResp) {
        startRefreshTimer(discountGoodsResp.refreshRemainTime)
        startActivityTimer(discountGoodsResp.activityRemainTime)

        refreshTime.set(DateUtils.HoursFormatDuring(discountGoodsResp.refreshRemainTime))
        refreshTextColor.set(getRefreshColor(discountGoodsResp.refreshRemainTime))
        remainingTime.set(buildRemainingTimeText(discountGoodsResp.activityRemainTime))

        Messenger.getDefault().send(RefreshMsg.create(), "MSG_TOKEN_REFRESH_DISCOUNT_SHOP")

        // Keep the selected goods in sync with the refreshed list
        val goodsList = discountGoodsResp.goodsList
        // Refreshes the stored selection with the server copy and recomputes isPurchaseAllowed,
        // while the name, description and image fields keep their earlier values.
        if (goodsList != null) {
            for (goodsEntity in goodsList) {
                val selectedGoods = DiscountManager.selectedGoods
                if (selectedGoods != null && goodsEntity.id == selectedGoods.id) {
                    DiscountManager.refreshGoods(goodsEntity)
                    isPurchaseAllowed.set(goodsEntity.purchaseLimitCount > goodsEntity.purchasedCount)
                }
            }
        }

        cacheGoodsBatch(discountGoodsResp)
    }

    /**
     * A non-positive time still cancels the old timer but starts none, so the shown text stays at
     * its last value.
     */
    private fun startActivityTimer(remainingMillis: Long) {
        activityTimer?.cancel()
        if (remainingMillis <= 0) return

        activityTimer = ActivityCountDownTimer(remainingMillis, this).start()
    }

    private fun startRefreshTimer(remainingMillis: Long) {
        refreshTimer?.cancel()
        if (remainingMillis <= 0) return

        refreshTimer = RefreshCountDownTimer(remainingMillis, this).start()
    }

    /**
     * More than 16 hours gives green, more than 8 hours the normal colour, and anything else red.
     * For example, 10 hours (36,000,000 ms) is the normal colour, and exactly 8 hours is red.
     */
    fun getRefreshColor(remainMillis: Long): Int {
        return when {
            remainMillis > 16 * 60 * 60 * 1000L -> getColor(R.color.discount_refresh_green_text_color)
            remainMillis > 8 * 60 * 60 * 1000L -> getColor(R.color.discount_refresh_text_color)
            else -> getColor(R.color.discount_refresh_red_text_color)
        }
    }

    /**
     * The selector drawable is used when selected, and the disabled background otherwise.
     */
    fun getButtonBackground(selected: Boolean): Drawable? {
        return ContextCompat.getDrawable(
            getApplication(),
            if (selected) R.drawable.rounded_btn_selector else R.drawable.lightbase_bg_disable_btn
        )
    }

    /**
     * Takes the smaller of the affordable count and the remaining quota. With 250 diamonds at
     * price 100 you can afford 2, and with limit 5 and 4 purchased 1 remains, so the result is 1.
     * A null balance returns 0.
     */
    fun getMaxPurchasable(goodsEntity: GoodsEntity): Int {
        val diamonds = AccountCenter.newInstance().gDiamonds.get()
        return if (diamonds != null) {
            Math.min(
                (diamonds / goodsEntity.price).toInt(),
                goodsEntity.purchaseLimitCount - goodsEntity.purchasedCount
            )
        } else {
            0
        }
    }

    /**
     * loadingEvent turns true before the request is launched.
     */
    fun purchase(goodsEntity: GoodsEntity, count: Int) {
        events.loadingEvent.value = true
        viewModelScope.launch(Dispatchers.Main) {
            val response = LimitedDiscountApi.purchase(activityId, arrayOf(goodsEntity.id), count)
            when (response) {
                is NetworkResponse.Success -> {
                    if (handleActivityOverError(response.body.code)) return@launch
                    // The count is written into the entity so purchaseEvent observers get the
                    // quantity. isPurchaseAllowed stays false until the refetched detail
                    // recomputes it for the selected goods.
                    goodsEntity.count = count
                    events.purchaseEvent.value = goodsEntity
                    isPurchaseAllowed.set(false)
                    fetchDetail()
                    DiscountReporter.reportBuySuccess(
                        activityId,
                        goodsEntity.id,
                        goodsEntity.goodsId,
                        goodsEntity.goodsType,
                        goodsEntity.price,
                        count
                    )
                }

                is NetworkResponse.ApiError -> {
                    if (handleActivityOverError(response.body.code)) return@launch
                    EventOnError.showEventErrorTip(getApplication(), response.body.code)
                }

                is NetworkResponse.NetworkError -> AppToastUtils.showShortNegativeTipToast(
                    getApplication(),
                    response.error.message
                )

                is NetworkResponse.UnknownError -> ServerOnError.showOnServerError(
                    getApplication(),
                    431
                )
            }
            // Reached after every branch that does not return early.
            events.loadingEvent.value = false
        }
    }

    fun onEmptyClick() = Unit

    // Reports every goods item once per new goods batch
    fun cacheGoodsBatch(discountGoodsResp: DiscountGoodsResp) {
        val goodsBatch = discountGoodsResp.goodsBatch
        if (DiscountManager.isNewGoodsBatch(activityId, goodsBatch)) {
            val goodsList = discountGoodsResp.goodsList
            if (goodsList != null) {
                for (goodsEntity in goodsList) {
                    DiscountReporter.reportShowItem(activityId, goodsEntity.id)
                }
            }
            DiscountManager.saveGoodsBatch(activityId, goodsBatch)
        }
    }

    /**
     * A public entry to the same formatting used for remainingTime.
     */
    fun formatRemainingTime(remainingMillis: Long): String {
        return buildRemainingTimeText(remainingMillis)
    }

    /**
     * Only hours and minutes are zero-padded, so 5 hours and 30 minutes show as 05h 30m, and days
     * are printed unpadded.
     */
    private fun buildRemainingTimeText(remainingMillis: Long): String {
        val days = DateUtils.getDayTime(remainingMillis)
        val hours = DateUtils.getHourTime(remainingMillis)
        val minutes = DateUtils.getMinuteTime(remainingMillis)
        val hourText = if (hours < 10) "0$hours" else hours.toString()
        val minuteText = if (minutes < 10) "0$minutes" else minutes.toString()
        return "${getString2(R.string.discount_remaining_time)} ${days}d ${hourText}h ${minuteText}m"
    }

    // These codes mean the activity has ended
    private fun handleActivityOverError(errorCode: Int): Boolean {
        if (
            errorCode == 8006 ||
            errorCode == 8007 ||
            errorCode == 8086 ||
            errorCode == 8087
        ) {
            AppToastUtils.showShortNegativeTipToast(getApplication(), R.string.activity_over)
            activityOverEvent.call()
            return true
        }
        return false
    }

    /**
     * Clears the shared DiscountManager state and stops both timers so they do not tick after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        DiscountManager.clear()
        refreshTimer?.cancel()
        activityTimer?.cancel()
        events.availableState.value = false
    }

    /**
     * Refetches the detail and dress list each time the screen resumes.
     */
    public override fun onResume() {
        super.onResume()
        refreshAll()
    }

    /**
     * SingleLiveEvent members carry one-off actions, and the two MutableLiveData members hold
     * state that starts as false.
     */
    class GoodsEvents {
        val dismissEvent = SingleLiveEvent<Any>()
        val loadingEvent = SingleLiveEvent<Boolean>()
        val selectEvent = SingleLiveEvent<GoodsEntity>()
        val purchaseEvent = SingleLiveEvent<GoodsEntity>()
        val refreshEvent = SingleLiveEvent<GoodsEntity>()
        val availableState = MutableLiveData(false)
        val purchasingState = MutableLiveData(false)
    }

    /**
     * modelClass is ignored and the result is cast unchecked, so it only fits requests for
     * LimitedDiscountVM.
     */
    class VMFactory(
        val app: Application,
        val activityId: String
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LimitedDiscountVM(app, activityId) as T
        }
    }

    companion object {
        private const val MASK_TALL = "discount_limited_dress_bg_mask.png"
        private const val MASK_NORMAL = "discount_limited_dress_bg_short_mask.png"

        /**
         * Callers use this to get a factory that passes activityId into the constructor.
         */
        fun createFactory(app: Application, activityId: String): ViewModelProvider.Factory {
            return VMFactory(app, activityId)
        }
    }
}
