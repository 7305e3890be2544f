/*
 * Holds the main screen's bottom-tab state: which of three tabs is selected, and whether the home
 * and social tabs show a red point. Taps arrive through the three ReplyCommands and messenger
 * tokens arrive through initMessenger. Both paths end in switchTab, which stores the tab, fires
 * tabChangeEvent, and reports only the taps. Messenger handlers are registered in init and removed
 * in onDestroy.
 */
package com.lanlalin.blockymods.view.activity.host

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.blockymods.entity.RedPointMsgInfo
import com.lanlalin.businessevent.TabClickReporter
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger

class MainNavViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    val homeRedPoint = ObservableBoolean(false)
    val socialRedPoint = ObservableBoolean(false)

    // Tab commands
    val homeCommand = ReplyCommand<Any> { selectHomeTab() }
    val socialCommand = ReplyCommand<Any> { selectSocialTab() }
    val mineCommand = ReplyCommand<Any> { selectMineTab() }

    // Event for tab changes
    val tabChangeEvent = SingleLiveEvent<Int>()

    // Current selected tab (1 = home, 2 = social, 3 = mine)
    val currentTabLiveData = MutableLiveData<Int>()


    /**
     * Returns 1 if the LiveData holds null, which matches the value init sets.
     */
    val currentTab: Int
        get() = currentTabLiveData.value ?: 1

    /**
     * The tab is set to 1 before any handler is registered, so switchTab's equality check always
     * has a starting value. With null, a request for tab 1 would fire a change event.
     */
    init {
        currentTabLiveData.value = 1
        initMessenger()
    }

    private fun selectHomeTab() {
        switchTab(1, true)
    }

    private fun selectSocialTab() {
        switchTab(2, true)
    }

    private fun selectMineTab() {
        switchTab(3, true)
    }

    /**
     * Switches to the given tab; the selection is reported only when [report] is set.
     */
    fun switchTab(tab: Int, report: Boolean) {
        // Reselecting the current tab does nothing: there is no event and no report. For example,
        // with tab 2 selected, a second social tap returns here.
        if (tab == currentTabLiveData.value) return

        // The tab is stored before the event fires, so an observer of tabChangeEvent that reads
        // currentTab already sees the new tab.
        currentTabLiveData.value = tab
        tabChangeEvent.value = tab
        if (report) {
            TabClickReporter.reportTabClick(tab)
        }
    }

    fun setHomeRedPoint(visible: Boolean) {
        homeRedPoint.set(visible)
    }

    /**
     * Tab switches requested through the messenger; these are not reported.
     */
    private fun onMineLightShow() {
        switchTab(3, false)
    }

    private fun onHomeLightShow() {
        switchTab(1, false)
    }

    private fun onSocialLightShow() {
        switchTab(2, false)
    }

    /**
     * Red point message handler; only the social tab is handled
     */
    private fun onRedPointMsg(info: RedPointMsgInfo?) {
        // A null message is ignored. A message for any tab other than 2 is dropped, so the home
        // red point changes only through setHomeRedPoint.
        info?.let {
            if (info.tab == 2)
                socialRedPoint.set(it.showPoint)
        }
    }

    override fun initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.show.light.mine.page") {
            onMineLightShow()
        }


        Messenger.getDefault().registerByObject(this, "token.show.light.home.page") {
            onHomeLightShow()
        }

        Messenger.getDefault().registerByObject(
            this,
            "token.show.light.social.page"
        ) {
            onSocialLightShow()
        }

        // Unlike the three tokens above, this one carries a payload, so it is registered with
        // RedPointMsgInfo as the expected type.
        Messenger.getDefault().registerByObject(
            this,
            "token.light.main.tab.redpoint",
            RedPointMsgInfo::class.java
        ) { info ->
            onRedPointMsg(info)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the handlers that initMessenger registered under this object, so no token
        // reaches a destroyed view model.
        Messenger.getDefault().unregister(this)
    }

    /**
     * The private constructor leaves companion create(app) as the only way to get a factory. Its
     * create method returns a MainNavViewModel no matter which modelClass is asked for.
     */
    class Factory private constructor(private val application: Application) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MainNavViewModel(application) as T
        }

        companion object {
            fun create(app: Application): Factory = Factory(app)
        }
    }

}
