/*
 * Backs a toolbar with a back action, a recharge action and, when the constructor flag is set, the
 * user's VIP experience fetched from the network. The Factory passes that flag, which defaults to
 * false. The flag decides whether experience loads at init and again on each onResume, and which
 * analytics event recharge reports. Fetched data reaches the view through events.vipExpEvent, and
 * errors appear as tips.
 */
package com.lanlalin.newvip.view.widget

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.businessevent.newvip.IdEventReporter
import com.lanlalin.businessevent.newvip.MarkEventReporter
import com.lanlalin.center.entity.UserExp
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.UserOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger

internal class ToolbarViewModel(
    val mApplication: Application,
    val title: String?,
    private val needVipExpFromWeb: Boolean
) :
    BaseViewModel<BaseModel>(mApplication) {

    /**
     * One-shot events the view observes: closeEvent fires from backCommand, and vipExpEvent
     * carries each fetched UserExp.
     */
    val events = ToolbarEvents()
    val levelValue = ObservableField(0)
    val expValue = ObservableField(0)
    val titleText = ObservableField("")
    val subtitle = ObservableField("")
    /**
     * Holds the lv of the latest fetch, and stays 0 when the flag is false or lv is null.
     */
    var level: Int = 0

    init {
        initMessenger()
        loadVipExpInfo()
    }

    val backCommand = ReplyCommand<Any?> { events.closeEvent.call() }

    val rechargeCommand = ReplyCommand<Any?> {
        // Recharge is opened through a no-payload message, and the flag only changes which event
        // is reported.
        Messenger.getDefault().sendNoMsg("token.open.recharge")
        if (needVipExpFromWeb) {
            IdEventReporter.reportEventWithId("vip_weekly_costume_recharge")
        } else {
            MarkEventReporter.reportEvent("vip_exclusive_pack_rechange")
        }
    }

    private fun loadVipExpInfo() {
        // When the flag is false nothing is fetched, so level and vipExpEvent keep their defaults.
        if (needVipExpFromWeb) {
            UserApi.getUserVipExpInfo(mApplication, object : OnResponseListener<UserExp>() {
                override fun onSuccess(data: UserExp?) {
                    events.vipExpEvent.value = data
                    // A null data posts null to vipExpEvent and sets level to 0.
                    level = data?.lv ?: 0
                }

                // Both failure paths show a tip chosen by the code and leave level and the event
                // unchanged.
                override fun onError(code: Int, message: String?) {
                    UserOnError.showErrorTip(mApplication, code)
                }

                override fun onServerError(code: Int) {
                    UserOnError.showErrorTip(mApplication, code)
                }
            })
        }
    }

    override fun initMessenger() {

    }

    class ToolbarEvents {
        val closeEvent = SingleLiveEvent<Any>()
        val vipExpEvent = SingleLiveEvent<UserExp>()
    }

    class Factory(
        private val mApplication: Application,
        private val title: String?,
        private val isNeedGetUserVipExpInfoFromWeb: Boolean = false
    ) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a ToolbarViewModel for any requested modelClass and forwards the factory's
            // three values unchanged.
            return ToolbarViewModel(mApplication, title, isNeedGetUserVipExpInfoFromWeb) as T
        }
    }

    override fun onResume() {
        // Refetches on every resume when the flag is set, before delegating to the base class.
        loadVipExpInfo()
        super.onResume()
    }

}
