/*
 * Drives the home screen. On construction it starts the home data load, reports the page show,
 * checks whether the guide popup should appear for a logged-in user, and registers for a message
 * that repeats that check. The limited gift data is loaded on create, and again on resume if the
 * user id has changed since the last load. A successful load stamps an end time on the data and
 * uses a Timer to post a one-shot event after the configured delay, which the view observes.
 * Clearing sets a flag that drops late responses and cancels the timer.
 */
package com.lanlalin.home.view.fragment

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.businessevent.MainTabEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DoubleGcubeInfoOptimize
import com.lanlalin.center.router.manager.GuideManager
import com.lanlalin.center.utils.EmailMaskUtils
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.gift.web.GiftApi
import com.lanlalin.greendao.entity.Game
import com.lanlalin.home.manager.HomeDataManager
import com.lanlalin.lightbase.view.toolbar.ToolbarViewModel
import rx.functions.Action0
import java.util.Timer
import java.util.TimerTask

class HomeViewModel(application: Application) : ToolbarViewModel<BaseModel>(application, "HOME") {

    val firstGameInfo = GameInfo()
    val secondGameInfo = GameInfo()

    private val guideFloatVisible = ObservableBoolean(false)

    /**
     * Only signals the view; the observer decides what starting a game means.
     */
    val startGameCommand = ReplyCommand<Any> {
        homeEvents.clickEvent.call()
    }

    val closePopupCommand = ReplyCommand<Any> {
        popupVisible.set(false)
    }

    /**
     * Seeded at construction so that an onResume with the same user does not reload what onCreate
     * already loaded.
     */
    private var lastUserId: Long? = AccountCenter.newInstance().userId.get()

    val homeEvents = HomeEvents()
    val popupVisible = ObservableField(false)

    val limitGiftEvent = SingleLiveEvent<DoubleGcubeInfoOptimize>()
    private val popupTimer = Timer()
    private var isCleared = false

    init {
        HomeDataManager.loadHome()
        MainTabEvent.reportHomePageShow()
        val token = AccountCenter.newInstance().token.get()
        // The guide check runs only when a token is present; without one popupVisible stays false
        // until the messenger message arrives.
        if (!token.isNullOrEmpty()) {
            GuideManager.checkGuideShown {
                popupVisible.set(it)
            }
        }
        initMessenger()
    }

    override fun initMessenger() {
        // Registered against this instance; each message re-runs the guide check and sets
        // popupVisible from its result.
        Messenger.getDefault().registerByObject(this, "token.check.guide.float.btn.display", Action0 {
            GuideManager.checkGuideShown {
                popupVisible.set(it)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Setting the flag makes a response that arrives later return early, so nothing is
        // scheduled on a cancelled Timer, where schedule would throw IllegalStateException.
        isCleared = true
        popupTimer.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        loadLimitGiftData()
    }

    override fun onResume() {
        super.onResume()
        // Compares the current id with the one from the last load; if the account changed while
        // paused, the data reloads and the new id is saved.
        if(lastUserId != AccountCenter.newInstance().userId.get()){
            loadLimitGiftData()
            lastUserId = AccountCenter.newInstance().userId.get()
        }
    }

    private fun loadLimitGiftData() {
        GiftApi.getHomeLimitGiftData(object : OnResponseListener<DoubleGcubeInfoOptimize>() {
            override fun onSuccess(data: DoubleGcubeInfoOptimize?) {
                if (isCleared) return
                data?.let {
                    // countdown is read as seconds: a countdown of 90 at time t gives endTime t +
                    // 90000 ms.
                    it.endTime = System.currentTimeMillis() + it.countdown * 1000L
                    // The TimerTask runs on the Timer's own thread, hence postValue rather than
                    // setValue; the delay is rechargePopupLimitTime seconds, so 5 gives 5000 ms.
                    popupTimer.schedule(object : TimerTask() {
                        override fun run() {
                            limitGiftEvent.postValue(it)
                        }
                    }, it.rechargePopupLimitTime * 1000L)
                }
            }

            override fun onError(errorCode: Int, message: String?) {}
            override fun onServerError(errorCode: Int) {}
        })
    }

    class HomeEvents {
        val gameSelected = SingleLiveEvent<Game>()
        val clickEvent = SingleLiveEvent<Any>()
    }

    class GameInfo {
        private val title = ObservableField("")
        private val onlineNumber = ObservableField("")
        private val coverPic = ObservableField("")
        private val game = ObservableField<Game>()

        /**
         * A null game is stored, but the previous title, cover and count stay in place.
         */
        fun bind(game: Game?) {
            this.game.set(game)
            this.game.get()?.let {
                title.set(it.gameTitle)
                coverPic.set(it.gameCoverPic)
                onlineNumber.set(EmailMaskUtils.formatOnlineNumber(it.onlineNumber))
            }
        }
    }

    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeViewModel(application) as T
        }

        companion object {
            /**
             * GameListAdapter compares each game's id with this key to decide which rows become
             * banners.
             */
            const val AD_BANNER_KEY = "adBanner"
            fun createFactory(app: Application): Factory {
                return Factory(app)
            }
        }
    }
}
