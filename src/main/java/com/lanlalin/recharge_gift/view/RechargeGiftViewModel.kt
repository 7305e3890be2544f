/*
 * Fetches the recharge-gift activity detail for an optional activity id. It passes any gift list
 * to GiftManager after broadcasting a refresh message, and starts a countdown from the returned
 * remaining time. A fetch starts at construction and again on every onResume, and both go through
 * loadGiftDetail, whose four response branches each clear the loading event. Gift and Reward
 * messages on one shared token are copied into UiState live data. onDestroy unregisters those
 * listeners and cancels the timer, and instances are built through VMFactory.
 */
package com.lanlalin.recharge_gift.view

import android.app.Application
import android.os.CountDownTimer
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanlalin.center.extension.getFormattedString
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.DateUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.recharge_gift.R
import com.lanlalin.recharge_gift.entity.Gift
import com.lanlalin.recharge_gift.entity.Reward
import com.lanlalin.recharge_gift.manager.GiftManager
import com.lanlalin.recharge_gift.web.RechargeGiftApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RechargeGiftViewModel(
    private val context: Application,
    val activityId: String?,
) : BaseViewModel<BaseModel>(context) {
    val remainTimeText = ObservableField("")
    val finishEvent = SingleLiveEvent<Any?>()
    private var countDownTimer: CountDownTimer? = null

    val uiState = UiState()

    private fun requestGiftDetail() {
        loadGiftDetail()
    }

    fun loadGiftDetail(callback: () -> Unit = {}) {
        // With a null activityId no request is made and the callback never runs.
        val activityId = activityId ?: return
        viewModelScope.launch(Dispatchers.Main) {
            val response = RechargeGiftApi.getRechargeGiftDetail(activityId)
            when (response) {
                is NetworkResponse.Success -> {
                    uiState.loadingEvent.value = false
                    val httpResponse = response.body
                    val data = httpResponse.data
                    // Skipped entirely when data or giftList is null; otherwise the refresh
                    // message is sent before GiftManager receives the new list.
                    data?.giftList?.let {
                        Messenger.getDefault().send(RefreshMsg.create(), "MSG_TOKEN_REFRESH_RECHARGE_GIFT")
                        GiftManager.setGifts(it.toMutableList())
                    }
                    // A missing remaining time becomes 0, which startCountdown treats as no
                    // countdown after cancelling any running one.
                    val remainTime = data?.remainTime ?: 0L
                    startCountdown(remainTime)

                    // These response codes mean the activity is no longer available
                    if (httpResponse.code == 8085 ||
                        httpResponse.code == 8006 ||
                        httpResponse.code == 8007
                    ) {
                        showActivityOver()
                        return@launch
                    }
                    callback.invoke()
                }

                is NetworkResponse.ApiError -> {
                    uiState.loadingEvent.value = false
                    ServerOnError.showOnServerError(
                        getApplication<Application>(),
                        response.body.code
                    )
                }

                is NetworkResponse.NetworkError -> {
                    uiState.loadingEvent.value = false
                    AppToastUtils.showShortNegativeTipToast(
                        getApplication<Application>(),
                        response.error.message
                    )
                }

                is NetworkResponse.UnknownError -> {
                    uiState.loadingEvent.value = false
                    // Unknown errors are reported with the fixed code 431 and also toast the error
                    // message, which may be null.
                    ServerOnError.showOnServerError(getApplication<Application>(), 431)
                    AppToastUtils.showShortNegativeTipToast(
                        getApplication<Application>(),
                        response.error?.message
                    )
                }
            }
        }
    }

    private fun startCountdown(remainTime: Long) {
        // Cancelling first means repeated loads, one per onResume, leave this field holding at
        // most one live timer.
        countDownTimer?.cancel()
        if (remainTime <= 0) {
            return
        }
        countDownTimer = RechargeGiftCountDownTimer(remainTime, this).start()
    }

    private fun showActivityOver() {
        AppToastUtils.showShortNegativeTipToast(context, R.string.activity_over)
        finishEvent.call()
    }

    /**
     * Groups the observable outputs the screen watches; the two SingleLiveEvent fields carry
     * one-shot signals rather than held state.
     */
    class UiState {
        val giftLiveData = MutableLiveData<Gift>()
        val rewardLiveData = MutableLiveData<Reward>()
        val loadingEvent = SingleLiveEvent<Boolean>()
        val closeEvent = SingleLiveEvent<Any?>()
    }

    override fun initMessenger() {
        // Both registrations share the same token and differ only in payload class, Gift feeding
        // giftLiveData and Reward feeding rewardLiveData.
        Messenger.getDefault().registerByObject(this, "MSG_TOKEN_RECHARGE_GIFT_PAY", Gift::class.java) { value: Gift ->
            uiState.giftLiveData.value = value
        }

        Messenger.getDefault().registerByObject(this, "MSG_TOKEN_RECHARGE_GIFT_PAY", Reward::class.java) { value: Reward ->
            uiState.rewardLiveData.value = value
        }
    }

    /**
     * Listeners and the timer are stopped before the base teardown so neither reaches this view
     * model afterwards.
     */
    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        requestGiftDetail()
    }

    private fun initEmptyState() {
    }

    /**
     * Splits the remaining time into day and hour parts with DateUtils and fills them into the
     * recharge_gift_remaining_time string.
     */
    private fun formatRemainTime(remainTime: Long): String {
        val day = DateUtils.getDayTime(remainTime)
        val hour = DateUtils.getHourTime(remainTime)
        return getFormattedString(
            R.string.recharge_gift_remaining_time,
            day,
            hour
        )
    }

    private val nothingClickCommand: ReplyCommand<Any?> = ReplyCommand {
        Log.d("RechargeGiftFragment", "nothingClickCommand")
    }
    /**
     * Paying here only fires closeEvent; the screen decides what closing means.
     */
    val payCommand: ReplyCommand<Any?> = ReplyCommand {
        uiState.closeEvent.call()
    }
    /**
     * The entrance flag is read once at construction and not refreshed afterwards.
     */
    val limitRechargeFlag = ObservableField(CommunityManager.getFollowEntrance().appLimitRechargeGift)
    val store = GiftListLayout()
    val repository = RechargeGiftListViewModel(context)

    /**
     * Placed after every property initializer, so uiState, the commands and the list objects exist
     * before the first request starts.
     */
    init {
        initMessenger()
        initEmptyState()
        requestGiftDetail()
    }

    class VMFactory(val app: Application, private val activityId: String?): ViewModelProvider.Factory {
        /**
         * The requested modelClass is ignored and the result is cast unchecked, so this factory
         * should only be asked for RechargeGiftViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RechargeGiftViewModel(app, activityId) as T
        }

    }

    companion object {
        fun createFactory(app: Application, activityId: String?): ViewModelProvider.Factory {
            return VMFactory(app, activityId)
        }
    }
}
